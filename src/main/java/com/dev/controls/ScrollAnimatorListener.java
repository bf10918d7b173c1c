/*
 * On each animation frame, reads the animator's float value "scrollTo" and passes it, truncated to
 * int, to the list's updateOffset.
 */
package com.dev.controls;

import com.nineoldandroids.animation.ValueAnimator;

class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	final PullToRefreshListView listView;

	ScrollAnimatorListener(PullToRefreshListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float safeTop = (Float) animation.getAnimatedValue("scrollTo");
		listView.updateOffset((int) safeTop);
	}
}
