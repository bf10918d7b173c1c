/*
 * Arrow-style refresh header inflated from headerview_layout. showPullState and showReleaseState
 * animate the arrow to 0° or 180° with a matching status text, showRefreshing swaps in the loading
 * image and spins it endlessly, and resetState stops that spin and restores the arrow at 0°.
 * setTip fills a separate tip line.
 */
package com.dev.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.selneren.framework.R;

@SuppressLint("NewApi")
public class RefreshHeaderView extends FrameLayout {

	ImageView arrowImage;
	TextView stateText;
	TextView tipText;
	ObjectAnimator arrowAnimator;

	public RefreshHeaderView(Context context) {
		super(context);
		initViews();
	}

	public void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.headerview_layout, this);
		arrowImage = (ImageView) findViewById(R.id.header_pull_img);
		stateText = (TextView) findViewById(R.id.pull_state);
		tipText = (TextView) findViewById(R.id.tips);

	}

	@SuppressLint("NewApi")
	public void showReleaseState() {

		stateText.setText("松开刷新数据...");
		// Animates from the current angle, so a half-finished turn continues rather than jumping.
		ObjectAnimator.ofFloat(arrowImage, "Rotation", new float[]{arrowImage.getRotation(), 180.0F}).start();
		Log.e("pullToRefreshImpl", "ccc");
	}

	@SuppressLint("NewApi")
	public void showPullState() {
		stateText.setText("下拉刷新数据...");
		arrowAnimator = ObjectAnimator.ofFloat(arrowImage, "Rotation", new float[]{arrowImage.getRotation(), 0.0F});
		arrowAnimator.start();
	}

	public void showRefreshing() {
		stateText.setText("正在刷新数据...");
		arrowImage.setImageResource(R.drawable.loading);
		// Runs from the current angle to 360° and repeats that same span.
		arrowAnimator = ObjectAnimator.ofFloat(arrowImage, "Rotation", new float[]{arrowImage.getRotation(), 360.0F});
		arrowAnimator.setRepeatCount(ValueAnimator.INFINITE);
		arrowAnimator.setInterpolator(new LinearInterpolator());
		arrowAnimator.start();
	}

	public void resetState() {
		stateText.setText("下拉刷新数据...");
		// Null until showPullState or showRefreshing has run.
		if (arrowAnimator != null) {
			arrowAnimator.cancel();
		}
		arrowImage.setImageResource(R.drawable.default_ptr_flip);
		// Sets the angle directly, so the arrow is upright at once with no animation.
		ViewHelper.setRotation(arrowImage, 0.0F);
	}

	/**
	 * 设置顶部显示的提示
	 * */
	public void setTip(String tips) {
		tipText.setText(tips);
	}
}
