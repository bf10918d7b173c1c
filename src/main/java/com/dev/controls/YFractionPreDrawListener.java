/*
 * One-shot pre-draw hook: unregisters the layout's preDrawListener, reapplies the saved yFraction,
 * and returns true so drawing proceeds.
 */
package com.dev.controls;

import android.view.ViewTreeObserver;

class YFractionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final SlidingRelativeLayout layout;

	YFractionPreDrawListener(SlidingRelativeLayout slidingRelativeLayout) {
		layout = slidingRelativeLayout;
	}

	@Override
	public boolean onPreDraw() {
		layout.getViewTreeObserver().removeOnPreDrawListener(layout.preDrawListener);
		layout.setYFraction(layout.yFraction);
		return true;
	}
}
