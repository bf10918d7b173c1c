/*
 * Forwards each vertical offset from an OverScrollWarpLayout to the scroll view's
 * scrollEventListener, skipping the call when that listener is unset.
 */
package com.selneren.controls;

class OverScrollWarpBridge implements OverScrollWarpListener{

	final OverScrollView scrollView;

	OverScrollWarpBridge(OverScrollView observablescrollview) {
		scrollView = observablescrollview;
	}
	@Override
	public void onOffsetChanged(int y) {
		if (scrollView.scrollEventListener != null) {
			scrollView.scrollEventListener.scrollY(y);
		}
	}
}
