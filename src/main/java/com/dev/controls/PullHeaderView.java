/*
 * Pull-down header that inflates refresh_pull_header and drives its visuals. movePull grows and
 * brightens the pull icon as the drag advances, showReleaseState and resetState swap the status
 * text, and showRefreshing hides the pull icon and plays the refreshing icon's frame animation.
 * onLayout sizes the refreshing icon from the header's own measured height.
 */
package com.dev.controls;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.selneren.framework.R;

public class PullHeaderView extends FrameLayout {

	private Context context;
	private View pullIcon;
	private TextView stateText;
	private ImageView refreshingIcon;
	private View stateIcon;
	private RotateAnimation reverseAnimation;
	private RotateAnimation rotateAnimation;

	/**
	 * Running drag amount that movePull accumulates; divided by 100 it becomes the icon scale.
	 */
	float offset = 0.5f;
	float maxOffset = 150f;

	public PullHeaderView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.refresh_pull_header, this);

		pullIcon = findViewById(R.id.pull_icon);
		ViewHelper.setScaleX(pullIcon, 0.5f);
		ViewHelper.setScaleY(pullIcon, 0.5f);
		ViewHelper.setAlpha(pullIcon, 0.45f);

		stateText = (TextView) findViewById(R.id.state_tv);

		refreshingIcon = (ImageView) findViewById(R.id.refreshing_icon);
		refreshingIcon.setImageResource(R.drawable.pull_loading_anim);

		stateIcon = findViewById(R.id.state_iv);

		reverseAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.reverse_anim);
		rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.rotating);

		LinearInterpolator lir = new LinearInterpolator();
		reverseAnimation.setInterpolator(lir);
		rotateAnimation.setInterpolator(lir);
	}

	/**
	 * 显示刷新中的状态
	 * */
	public void showRefreshing() {
		pullIcon.clearAnimation();
		refreshingIcon.setVisibility(View.VISIBLE);
		pullIcon.setVisibility(View.INVISIBLE);
		stateText.setText(R.string.refreshing);
		// The drawable set in initViews must be an AnimationDrawable for this cast.
		AnimationDrawable ad = (AnimationDrawable) refreshingIcon.getDrawable();
		ad.start();
	}

	public void movePull(float y) {
		System.out.println("pullView.getTop===" + getTop() + "   offsetY===" + y);
		// Ignores upward or zero moves while the header's top is at or below its parent's top.
		if (y <= 0 && getTop() >= 0) {
			return;
		}

		offset += y;

		if (offset >= maxOffset) {
			offset = maxOffset;
		}

		// Clamped to 55..150, so the scale runs 0.55..1.5; e.g. offset 0.5 plus y 30 is 30.5,
		// raised to 55.
		if (offset <= 55) {
			offset = 55;
		}

		float per = offset / 100;

		ViewHelper.setScaleX(pullIcon, per);
		ViewHelper.setScaleY(pullIcon, per);

		if (per <= 0.45) {
			ViewHelper.setAlpha(pullIcon, 0.45f);
		} else {
			ViewHelper.setAlpha(pullIcon, per);
		}
	}

	/**
	 * 重置状态
	 * */
	public void resetState() {
		stateIcon.setVisibility(View.GONE);

		stateText.setText(R.string.pull_to_refresh);
		pullIcon.clearAnimation();
		pullIcon.setVisibility(View.VISIBLE);
	}

	public void showReleaseState() {
		stateText.setText(R.string.release_to_refresh);
	}

	@Override
	public void clearAnimation() {
		pullIcon.clearAnimation();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// refreshingIcon's parent must be a RelativeLayout for this cast.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshingIcon.getLayoutParams();
		// The icon takes half the header height and sits 15% above its bottom; a 200 px header
		// gives a 100 px height and a 30 px margin.
		params.height = (int) (getMeasuredHeight() * 0.5);
		params.bottomMargin = (int) (getMeasuredHeight() * 0.15);
		refreshingIcon.setLayoutParams(params);
	}

}
