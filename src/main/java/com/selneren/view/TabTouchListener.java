package com.selneren.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Selects the tab under a tap on the strip and tells the listener. It consumes nothing, so the
 * strip still scrolls and springs back as usual.
 */
class TabTouchListener implements View.OnTouchListener {
	final TabHeaderView view;
	private float downX;
	private float downY;

	TabTouchListener(TabHeaderView view) {
		this.view = view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			// A tap: the finger did not move further than a touch slop.
			int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
			if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
				// Tabs are laid out in the scrolled content, so the scroll is added to x.
				int index = view.findChildIndexAt((int) event.getX() + view.getScrollX(), (int) event.getY());
				if (index >= 0 && index != view.selectedIndex) {
					View previous = view.tabContainer.getChildAt(view.selectedIndex);
					view.selectedIndex = index;
					if (view.onItemSelectListener != null) {
						view.onItemSelectListener.onSelect(previous, index, view.tabContainer.getChildAt(index));
					}
					view.invalidate();
				}
			}
			break;
		default:
			break;
		}
		return false;
	}
}
