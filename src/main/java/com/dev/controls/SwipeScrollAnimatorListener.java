package com.dev.controls;

class SwipeScrollAnimatorListener implements com.a.a.an {
	final SwipePullToRefreshListView listView;

	SwipeScrollAnimatorListener(SwipePullToRefreshListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	@Override
	public void a(com.a.a.ag animation) {
		// The "scrollTo" value must be a Float. It is truncated to int before updateScroll.
		float safeTop = (Float) animation.b("scrollTo");
		listView.updateScroll((int) safeTop);
	}
}
