/*
 * Drives an ImageCycleView banner of three image strings by the main looper's clock and records
 * what its listener hears. Each idle of delayMillis should move the banner on one page, so three
 * idles give three onImageChanged calls. After the cycle is stopped, a click on the page on screen
 * should report that page's image index and its tag.
 */
package com.dev.controls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageCycleViewTest {

	@Test
	public void theBannerMovesOnByItselfAndAfterTheLastImageShowsTheFirst() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ImageCycleView banner = new ImageCycleView(activity);
		activity.setContentView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
		final List<Integer> changes = new ArrayList<Integer>();
		final List<Object> clicked = new ArrayList<Object>();
		banner.setImageResources(new ArrayList<String>(Arrays.asList("first", "second", "third")), new ImageCycleListener() {
			@Override
			public void onImageClick(int position, View imageView) {
				clicked.add(position);
				clicked.add(imageView.getTag());
			}

			@Override
			public void onImageChanged(int position) {
				changes.add(position);
			}
		}, null, true);

		for (int i = 0; i < 3; i++) {
			// Each idle advances the clock by exactly one delay, so each round should bring one
			// page change.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ImageCycleView.delayMillis));
		}
		banner.stopImageCycle();
		// onImageChanged gives the pager's own positions, which run past the image count: after
		// three moves the pager is at 3 while the click below reports image 0.
		assertEquals(Arrays.asList(1, 2, 3), changes);

		CycleViewPager pager = banner.viewPager;
		for (int i = 0; i < pager.getChildCount(); i++) {
			CycleItemView page = (CycleItemView) pager.getChildAt(i);
			// The pager keeps several page views as children; only the one whose position equals
			// the current item is the one on screen.
			if (page.getPosition() == pager.getCurrentItem()) {
				page.getImageView().performClick();
			}
		}
		// The page at pager position 3 shows the first image: the click reports index 0 and the
		// tag "first".
		assertEquals(Arrays.<Object>asList(0, "first"), clicked);
	}
}
