/*
 * Sorts pager children so that non-decor views come first in ascending page position, with all
 * decor views after them.
 */
package com.dev.controls;

import android.view.View;

import java.util.Comparator;

class ViewOrderComparator implements Comparator<View> {
    @Override
    public int compare(View lhs, View rhs) {
        final MyViewPager.LayoutParams llp = (MyViewPager.LayoutParams) lhs.getLayoutParams();
        final MyViewPager.LayoutParams rlp = (MyViewPager.LayoutParams) rhs.getLayoutParams();
        if (llp.isDecor != rlp.isDecor) {
            return (llp.isDecor) ? 1 : -1;
        }
        // E.g. positions 2 and 5 give -3, so position 2 sorts first.
        return llp.position - rlp.position;
    }
}
