/*
 * Keeps a tab strip in step with its pager. Scroll progress updates the strip's current and
 * selected positions and its offset, scrolls the tab row and redraws it. A selection restyles the
 * tabs. Each event is then passed on to the strip's own page listener, if one is set.
 */
package com.selneren.controls;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final PagerSlidingTabStrip tabStrip;
    TabPageChangeListener(PagerSlidingTabStrip tabstrip){
        super();
        tabStrip = tabstrip;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // Once scrolling settles, snaps the tab row to the pager's current item with no offset.
        if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
            tabStrip.scrollToChild(tabStrip.pager.getCurrentItem(), 0);
        }
        if (tabStrip.pageListener != null) {
            tabStrip.pageListener.onPageScrollStateChanged(arg0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionoffset, int positionoffsetpixels) {
        tabStrip.currentPosition = position;
        tabStrip.selectedPosition=tabStrip.currentPosition;
        tabStrip.selectionOffset = positionoffset;
        // The offset fraction becomes pixels of the current tab's width: 0.5 of a 200-pixel tab
        // scrolls 100 pixels further.
        tabStrip.scrollToChild(position,(int)(positionoffset* tabStrip.tabsContainer.getChildAt(position).getWidth()));
        tabStrip.invalidate();
        if (tabStrip.pageListener != null) {
            tabStrip.pageListener.onPageScrolled(position, positionoffset, positionoffsetpixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        tabStrip.selectedPosition=position;
        tabStrip.updateTabStyles();
        if (tabStrip.pageListener != null) {
            tabStrip.pageListener.onPageSelected(position);
        }
    }
}
