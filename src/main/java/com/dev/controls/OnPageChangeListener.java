package com.dev.controls;

import android.support.v4.view.ViewPager;

/**
 * Callbacks for page scroll progress, page selection and scroll state changes: the pager's own
 * listener type, so a pager takes these listeners as they are.
 */
public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
