/*
 * Wraps a page-change listener for the looping pager: every event is passed to the delegate, and
 * when scrolling comes to rest on one of the two end pages it jumps without animation to the page
 * they mirror.
 */
package com.dev.controls;

import android.support.v4.view.ViewPager;

class LoopPageChangeListener implements ViewPager.OnPageChangeListener {

	final CycleViewPager pager; 

	private ViewPager.OnPageChangeListener delegate;

	/**
	 * Last selected page, read when scrolling goes idle.
	 */
	private int currentPosition;

	public LoopPageChangeListener(CycleViewPager pager, ViewPager.OnPageChangeListener delegate) {
		this.pager = pager;
		this.delegate = delegate;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (delegate != null) {
			delegate.onPageScrollStateChanged(state);
		}
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			// For a count of 5, resting on page 4 jumps to page 1 and resting on page 0 jumps to
			// page 3.
			if (currentPosition == pager.loopAdapter.getCount() - 1) { // last
				pager.switchToItem(1, false);
			} else if (currentPosition == 0) { // first
				pager.switchToItem(pager.loopAdapter.getCount() - 2, false);
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if (delegate != null) {
			delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		currentPosition = position;
		if (delegate != null) {
			delegate.onPageSelected(position);
		}
	}
}
