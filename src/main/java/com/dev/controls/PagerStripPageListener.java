/*
 * Keeps the tab strip in step with its pager: scrolling moves the strip and redraws the indicator,
 * selection restyles the tabs, and each event then goes to the optional delegate.
 */
package com.dev.controls;

import android.support.v4.view.ViewPager;

/**
 * 实现监听，获取滚动位置，根据位置设置指示器滚动
 */
class PagerStripPageListener implements ViewPager.OnPageChangeListener {
	final PagerSlidingTabStrip strip;

	PagerStripPageListener(PagerSlidingTabStrip pagerSlidingTabStrip) {
		strip = pagerSlidingTabStrip;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// State 0 is ViewPager.SCROLL_STATE_IDLE; snaps the strip to the current tab with no
		// offset.
		if (state == 0) {
			strip.scrollToChild(strip.pager.getCurrentItem(), 0);
		}

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		strip.currentPosition = position;
		strip.currentPositionOffset = positionOffset;

		// Offset is the scrolled fraction of the current tab's width; e.g. a 200 px tab at offset
		// 0.25 scrolls 50 px further.
		strip.scrollToChild(position, (int) (strip.tabsContainer.getChildAt(position).getWidth() * positionOffset));
		strip.invalidate();

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		strip.selectedPosition = position;
		strip.updateTabStyles();

		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageSelected(position);
		}
	}

}
