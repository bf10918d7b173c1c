package com.dev.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a.c.a_2;
import com.selneren.framework.R;

/**
 * Footer with one spinning image. Its animator is set up the same way as in PullFooterView.
 */
public class LoadMoreFooterView extends FrameLayout {

	ImageView loadingImage;
	com.a.a.l loadingAnimator;

	public LoadMoreFooterView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.refresh_footer, this);
		loadingImage = (ImageView) findViewById(R.id.pull_to_load_image);
	}

	/**
	 * A new animator is built on each call, turning from the current rotation to one full turn
	 * past it.
	 */
	public void startLoading() {
		loadingAnimator = com.a.a.l.a(loadingImage, "rotation", new float[]{loadingImage.getRotation(), loadingImage.getRotation() + 360.0F});
		loadingAnimator.a(-1);
		loadingAnimator.b(1);
		loadingAnimator.b(800L);
		loadingAnimator.a(new LinearInterpolator());
		loadingAnimator.a();
	}

	public void setProgress(float progress) {
		a_2.d(loadingImage, progress);
	}

	public void stopLoading() {
		// Does nothing when startLoading was never called.
		if (loadingAnimator != null) {
			if (loadingAnimator.h()) {
				loadingAnimator.cancel();
			}
		}
	}

}
