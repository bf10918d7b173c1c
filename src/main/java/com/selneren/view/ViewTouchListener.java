package com.selneren.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Set on each tab. A tab keeps no touch for itself: returning false leaves the whole gesture to
 * the strip, which scrolls it or, on a tap, selects the tab under the finger (TabTouchListener).
 */
class ViewTouchListener implements View.OnTouchListener {
	final TabHeaderView view;

	ViewTouchListener(TabHeaderView view) {
		this.view = view;
	}

	@Override
	public boolean onTouch(View tab, MotionEvent event) {
		return false;
	}
}
