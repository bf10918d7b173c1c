/*
 * Runnable that sets the pager's scroll state back to 0 and then calls populate, in that order.
 */
package com.dev.controls;

class ScrollResetRunnable implements Runnable {
    final MyViewPager viewPager;

    ScrollResetRunnable(final MyViewPager pager) {
        viewPager = pager;
    }

    @Override
    public void run() {
        viewPager.setScrollState(0);
        viewPager.populate();
    }
}
