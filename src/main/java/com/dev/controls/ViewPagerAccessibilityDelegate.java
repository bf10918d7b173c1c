/*
 * Accessibility delegate for MyViewPager that reads the pager's adapter and currentItem fields
 * directly. It reports the pager's class name and marks the pager scrollable only when there is
 * more than one page. It offers and performs actions 4096 and 8192 as one-item moves forward and
 * back.
 */
package com.dev.controls;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityRecordCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * MyViewPager's extended accessibility delegate features.
 */
class ViewPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    final MyViewPager viewPager;

    ViewPagerAccessibilityDelegate(final MyViewPager pager) {
        viewPager = pager;
    }

    /**
     * False with no adapter or with a single page; a count of 2 or more makes the pager
     * scrollable.
     */
    private boolean canPage() {
        return viewPager.adapter != null
                && viewPager.adapter.getCount() > 1;
    }

    @SuppressLint("NewApi")
    @Override
    public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(MyViewPager.class.getName());
        info.setScrollable(canPage());
        // Each action is offered only while canScrollHorizontally allows that direction: 4096 for
        // +1 and 8192 for -1.
        if (viewPager.canScrollHorizontally(1)) {
            info.addAction(4096);
        }
        if (viewPager.canScrollHorizontally(-1)) {
            info.addAction(8192);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public boolean performAccessibilityAction(final View host, final int action, final Bundle args) {
        // The base delegate gets the first chance; only actions it does not handle reach the
        // switch.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        switch (action) {
            case 4096: {
                if (viewPager.canScrollHorizontally(1)) {
                    // The same condition used to offer the action is checked again; when it fails,
                    // the case returns false without moving.
                    viewPager.setCurrentItem(viewPager.currentItem + 1);
                    return true;
                }
            }
            return false;
            case 8192: {
                if (viewPager.canScrollHorizontally(-1)) {
                    viewPager.setCurrentItem(viewPager.currentItem - 1);
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void onInitializeAccessibilityEvent(final View host, final AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(MyViewPager.class.getName());
        final AccessibilityRecordCompat record = AccessibilityEventCompat
                .asRecord(event);
        record.setScrollable(canPage());
        // For events of type 4096 with an adapter, the record carries the page count and the
        // current item as both its from and to index.
        if (event.getEventType() == 4096
                && viewPager.adapter != null) {
            record.setItemCount(viewPager.adapter.getCount());
            record.setFromIndex(viewPager.currentItem);
            record.setToIndex(viewPager.currentItem);
        }
    }
}
