/*
 * Once a layout happens outside refresh and load, stores the header content's height in
 * refreshThreshold, then detaches itself from the header's observer.
 */
package com.dev.controls;

import android.view.ViewTreeObserver;

import com.dev.util.DensityUtil;

class HeaderMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PullToRefreshOrLoadMoreListView listView;

	HeaderMeasureListener(PullToRefreshOrLoadMoreListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	@Override
	public void onGlobalLayout() {
		// While refreshing or loading it stays attached and retries on the next layout.
		boolean eh = listView.loadingMore || listView.refreshing;
		if (eh) {
			return;
		}

		listView.refreshThreshold = (listView.headerContent.getHeight());

		try {
			listView.header.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			int everyLocation[] = new int[2];
			listView.header.getLocationOnScreen(everyLocation);

			int headerTop = everyLocation[1];

			int screenHeight = DensityUtil.screenHeight;
		} catch (Exception e) {
		}
	}

}
