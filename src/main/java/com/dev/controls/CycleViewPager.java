package com.dev.controls;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The banner's pager. Its pages run on without end because the adapter it is given has no end
 * (ImagePagerAdapter); an adapter with an end can be run in a ring through LoopPagerAdapter, whose
 * LoopPageChangeListener jumps from the padding pages to the pages they copy.
 */
public class CycleViewPager extends ViewPager {
	LoopPagerAdapter loopAdapter;

	public CycleViewPager(Context context) {
		super(context);
	}

	public CycleViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Moves to the page at this position of the pager's adapter, scrolling there when smoothScroll
	 * is set and jumping otherwise.
	 */
	public void switchToItem(int item, boolean smoothScroll) {
		setCurrentItem(item, smoothScroll);
	}
}
