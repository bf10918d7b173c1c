/*
 * Copies the header content's height into refreshThreshold at the first global layout, then
 * removes itself from the list's observer so it runs once.
 */
package com.dev.controls;

import android.view.ViewTreeObserver;

class HeaderMeasureOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final SwipePullToRefreshOrLoadMoreListView listView;

	HeaderMeasureOnceListener(SwipePullToRefreshOrLoadMoreListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	@Override
	public void onGlobalLayout() {
		listView.refreshThreshold = (listView.headerContent.getHeight());
		listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

}
