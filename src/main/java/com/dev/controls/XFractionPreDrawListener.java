/*
 * One-shot pre-draw hook: unregisters the layout's preDrawListener, reapplies the saved xFraction,
 * and returns true so drawing proceeds.
 */
package com.dev.controls;

import android.view.ViewTreeObserver;

class XFractionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final SlidingRelativeLayout layout;

	XFractionPreDrawListener(SlidingRelativeLayout slidingRelativeLayout) {
		layout = slidingRelativeLayout;
	}

	@Override
	public boolean onPreDraw() {
		layout.getViewTreeObserver().removeOnPreDrawListener(layout.preDrawListener);
		layout.setXFraction(layout.xFraction);
		return true;
	}
}
