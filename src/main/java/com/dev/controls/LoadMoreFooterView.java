/*
 * Footer view that inflates the refresh_footer layout and spins its loading image: startLoading
 * runs an endless linear full turn every 800 ms, setProgress sets a fixed rotation, and
 * stopLoading cancels the spin.
 */
package com.dev.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.selneren.framework.R;

public class LoadMoreFooterView extends FrameLayout {

	ImageView loadingImage;
	ObjectAnimator loadingAnimator;

	public LoadMoreFooterView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.refresh_footer, this);
		loadingImage = (ImageView) findViewById(R.id.pull_to_load_image);
	}

	public void startLoading() {
		// Starts from the current angle, so a restart continues where the image stopped rather
		// than snapping back.
		loadingAnimator = ObjectAnimator.ofFloat(loadingImage, "rotation", new float[]{loadingImage.getRotation(), loadingImage.getRotation() + 360.0F});
		loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
		loadingAnimator.setRepeatMode(ValueAnimator.RESTART);
		loadingAnimator.setDuration(800L);
		loadingAnimator.setInterpolator(new LinearInterpolator());
		loadingAnimator.start();
	}

	public void setProgress(float progress) {
		ViewHelper.setRotation(loadingImage, progress);
	}

	public void stopLoading() {
		// Does nothing if startLoading was never called; cancelling leaves the image at its
		// current angle.
		if (loadingAnimator != null) {
			if (loadingAnimator.isRunning()) {
				loadingAnimator.cancel();
			}
		}
	}

}
