/*
 * Click handler bound to one tab index; a click moves the strip's pager to that page.
 */
package com.dev.controls;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final PagerSlidingTabStrip strip;
	private final int index;

	TabClickListener(PagerSlidingTabStrip pagerSlidingTabStrip, int index) {
		strip = pagerSlidingTabStrip;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		strip.pager.setCurrentItem(index);
	}
}
