package com.dev.controls;

class ScrollAnimatorListener implements com.a.a.an {
	final PullToRefreshListView listView;

	ScrollAnimatorListener(PullToRefreshListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	@Override
	public void a(com.a.a.ag animation) {
		// The "scrollTo" value must be a Float or the cast fails. It is truncated to int.
		float safeTop = (Float) animation.b("scrollTo");
		listView.updateOffset((int) safeTop);
	}
}
