/*
 * After each layout of the load-more list, outside refresh and load, records the footer height in
 * scrollOffset and settles the footer: it may hide the footer or show the end-of-list hint. With
 * recalBottom set, it sizes the footer to fill down to the list's bottom when every item fits on
 * screen. With recalBottom off, it fixes the footer at 10 dp and unregisters itself.
 */
package com.dev.controls;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.dev.util.DensityUtil;

class FooterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PullToRefreshOrLoadMoreListView listView;

	FooterLayoutListener(PullToRefreshOrLoadMoreListView pullToRefreshListView) {
		listView = pullToRefreshListView;
	}

	public void onGlobalLayout() {
		// Returns while still registered, so the next layout retries.
		boolean eh = listView.loadingMore || listView.refreshing;
		if (eh) {
			return;
		}

		try {
			int contentHeight = listView.footer.getHeight();
			listView.scrollOffset = contentHeight;

			if (!listView.showFooterNoData || listView.pullLoadEnabled) {

			}else if (listView.pullLoadEnabled || (listView.getFirstVisiblePosition() > 3 || listView.getLastVisiblePosition() < listView.totalItemCount - 1)) {
				if (listView.pullLoadEnabled == false) {
					listView.setShowFooter(false);
				} else if (listView.hideFooterOnFinish) {
					listView.setShowFooter(false);
				} else if (listView.getFirstVisiblePosition() <= 1 && listView.getLastVisiblePosition() >= listView.totalItemCount - 1) {
					listView.setShowFooter(false);
				} else {
					listView.footer.setState(3);
					listView.footer.setHintText("亲，已经刷完了哦 -");
				}
			}

			if (listView.recalBottom) {
				if (listView.getFirstVisiblePosition() == 0 && listView.getLastVisiblePosition() == listView.totalItemCount - 1) {
					listView.getLastVisiblePosition();
					int count = listView.getAdapter().getCount();

					if (listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1) {
						if (count > 2) {
							int skipHeight = listView.header.getVisiableHeight();
							int[] xy = new int[2];
							listView.footer.getLocationOnScreen(xy);

							// Footer's screen top less the visible header height; e.g. a footer at
							// y 900 with 100 px of header showing gives 800.
							int footerTop = xy[1] - skipHeight;

							int screenHeight = DensityUtil.screenHeight;

							if (footerTop < screenHeight) {
								int[] parentXY = new int[2];
								listView.getLocationOnScreen(parentXY);

								int bottom = listView.getHeight() + parentXY[1];
								int gap = (screenHeight - bottom);
								// Simplifies to bottom - footerTop, the space from the footer's
								// top to the list's bottom; e.g. bottom 1200 and footerTop 800
								// give 400.
								int calHeight = screenHeight - footerTop - gap;
								// Setting a height lays the list out again, which calls this
								// listener again, so only a new height is set.
								if (calHeight != listView.footer.getCalHeight()) {
									listView.footer.setCalHeight(calHeight);
								}
							}
						}
					}
				}
			} else {
				listView.footer.setHeight(DensityUtil.dpToPx(listView.context, 10.0F));
				listView.footer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				return;
			}
		} catch (Exception e) {
			// Failures are only logged; in recalBottom mode the listener stays registered.
			Log.w("FooterLayoutListener", "footer layout update failed", e);
		}
	}
}
