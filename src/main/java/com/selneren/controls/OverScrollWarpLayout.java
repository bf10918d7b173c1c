/*
 * Vertical LinearLayout that animates its own scroll offset with a Scroller using an overshoot
 * interpolator, so content moves slightly past the target and then settles back. Callers pass
 * absolute targets to scrollToTarget or deltas to animateScroll. computeScroll runs during
 * drawing, applies each animation frame, and reports the current Y to the registered listener.
 */
package com.selneren.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class OverScrollWarpLayout extends LinearLayout {

	private Scroller scroller;
	private OverScrollWarpListener listener;

	public OverScrollWarpLayout(Context context) {
		super(context);
		this.setOrientation(VERTICAL);
		this.scroller = new Scroller(getContext(), new OvershootInterpolator(0.75f));
	}

	public OverScrollWarpLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOrientation(VERTICAL);
		this.scroller = new Scroller(getContext(), new OvershootInterpolator(0.75f));
	}

	public final void resetScroll() {
		scrollToTarget(0, 0);
	}

	public void scrollToTarget(int x, int y) {
		// The delta is measured from the last target, not the current position: with a final Y of
		// 100, a target of 40 gives -60.
		animateScroll(x - scroller.getFinalX(), y - scroller.getFinalY());
	}

	public void animateScroll(int x, int y) {
		scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), x, y);
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
		// The listener is notified on every computeScroll, including after the animation has
		// finished.
		if (listener != null) {
			listener.onOffsetChanged(scroller.getCurrY());
		}
		super.computeScroll();
	}

	public final int getScrollerCurrY() {
		return scroller.getCurrY();
	}

	public void setOverScrollWarpLayoutInterface(OverScrollWarpListener scrollListener) {
		this.listener = scrollListener;
	}
}
