/*
 * On each global layout, stretches the inner list to at least the outer swipe view's height, then
 * sets its scrolling flag; it stays registered and repeats on every layout.
 */
package com.dev.controls;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class SwipeFillHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final SwipePullToRefreshListView listView;

	SwipeFillHeightListener(SwipePullToRefreshListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	@Override
	public void onGlobalLayout() {
		final int height = listView.getHeight();

		if (listView.listView.getHeight() < height) {
			ViewGroup.LayoutParams params = listView.listView.getLayoutParams();
			params.height = height;
			listView.listView.setLayoutParams(params);
		}

		listView.scrolling = true;
	}
}
