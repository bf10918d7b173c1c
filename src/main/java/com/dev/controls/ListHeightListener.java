/*
 * After each layout, outside refresh and load, stores the list's current height in scrollPosition;
 * it stays registered and updates on every layout.
 */
package com.dev.controls;

import android.view.ViewTreeObserver;

class ListHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PullToRefreshOrLoadMoreListView listView;

	ListHeightListener(PullToRefreshOrLoadMoreListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	public void onGlobalLayout() {
		boolean eh = listView.loadingMore || listView.refreshing;
		if (eh) {
			return;
		}

		listView.scrollPosition = listView.getHeight();
	}
}
