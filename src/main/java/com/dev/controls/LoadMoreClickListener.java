/*
 * Click handler that calls startLoadMore on the swipe list it was built with.
 */
package com.dev.controls;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {
	final SwipePullToRefreshOrLoadMoreListView listView;

	LoadMoreClickListener(SwipePullToRefreshOrLoadMoreListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	@Override
	public void onClick(View v) {
		listView.startLoadMore();
	}
}
