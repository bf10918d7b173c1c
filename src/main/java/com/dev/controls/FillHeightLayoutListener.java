/*
 * On each global layout, stretches the inner list to at least the outer view's height, then sets
 * the scrollListening flag.
 */
package com.dev.controls;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class FillHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PullToRefreshListView listView;

	FillHeightLayoutListener(PullToRefreshListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	@Override
	public void onGlobalLayout() {
		final int height = listView.getHeight();

		// Only grows: a list that is already taller keeps its height.
		if (listView.listView.getHeight() < height) {
			ViewGroup.LayoutParams params = listView.listView.getLayoutParams();
			params.height = height;
			listView.listView.setLayoutParams(params);
		}

		listView.scrollListening = true;
	}
}
