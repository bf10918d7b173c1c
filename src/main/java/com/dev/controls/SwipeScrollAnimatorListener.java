/*
 * On each animation frame, reads the "scrollTo" float value and passes it, truncated to int, to
 * the swipe list's updateScroll; e.g. 12.9 becomes 12.
 */
package com.dev.controls;

import com.nineoldandroids.animation.ValueAnimator;

class SwipeScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	final SwipePullToRefreshListView listView;

	SwipeScrollAnimatorListener(SwipePullToRefreshListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float safeTop = (Float) animation.getAnimatedValue("scrollTo");
		listView.updateScroll((int) safeTop);
	}
}
