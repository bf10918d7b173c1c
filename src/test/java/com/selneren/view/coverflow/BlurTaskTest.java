/*
 * Blurs a small blank bitmap with BlurTask and waits for the result to become the backdrop view's
 * background.
 */
package com.selneren.view.coverflow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.selneren.framework.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The blurred film poster behind a cinema's showtimes (GalleryView.blurBackground hands it to BlurTask). */
@RunWith(RobolectricTestRunner.class)
public class BlurTaskTest {

	@Test
	public void theBlurredPosterBecomesTheViewsBackground() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View backdrop = new View(activity);
		Bitmap poster = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);

		new BlurTask(new GalleryView(activity), 2, backdrop).execute(poster);

		// Waiting on the background works whether the blur completes inside execute or afterwards.
		Backend.await(() -> backdrop.getBackground() instanceof BitmapDrawable);
	}
}
