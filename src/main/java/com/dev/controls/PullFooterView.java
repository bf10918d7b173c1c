/*
 * Pull-up footer that inflates refresh_pull_footer, showing a rotating loading image and a status
 * text. startLoading starts an endless 800 ms linear spin from the current angle, setProgress sets
 * the angle directly, and stopLoading or clearAnimation cancel the spin.
 */
package com.dev.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.selneren.framework.R;

public class PullFooterView extends FrameLayout {

	ObjectAnimator loadingAnimator;
	ImageView loadingImage;
	TextView loadingText;
	Context context;

	public PullFooterView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.refresh_pull_footer, this);

		loadingImage = (ImageView) findViewById(R.id.pull_to_load_image);

		loadingText = (TextView) findViewById(R.id.pull_to_load_text);
	}

	public void startLoading() {
		// Each call builds a fresh animator from the image's current angle to one full turn beyond
		// it.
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

	/**
	 * 设置状态提示语
	 */
	public void setLoadingText(String loadingText) {
		this.loadingText.setText(loadingText);
	}

	public void stopLoading() {
		// Does nothing until startLoading has run.
		if (loadingAnimator != null) {
			if (loadingAnimator.isRunning()) {
				loadingAnimator.cancel();
			}
		}
	}

	@Override
	public void clearAnimation() {
		stopLoading();
	}
}
