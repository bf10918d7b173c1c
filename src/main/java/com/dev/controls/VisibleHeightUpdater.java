/*
 * Maps each animated fraction to a header visible height: the value is clamped to 0..1 and scaled
 * by maxHeight, e.g. 0.5 of 300 gives 150, and an overshoot of 1.2 gives 300.
 */
package com.dev.controls;

import android.animation.ValueAnimator;

class VisibleHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
	final PullToRefreshOrLoadMoreListView listView;
	private final int maxHeight;

	VisibleHeightUpdater(PullToRefreshOrLoadMoreListView pullToRefreshListView, int i) {
		listView = pullToRefreshListView;
		maxHeight = i;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float percent = (Float) animation.getAnimatedValue();
		percent = Math.max(0, Math.min(1, percent));
		int height = (int) (percent * maxHeight);
		listView.header.setVisiableHeight(height);
	}
}
