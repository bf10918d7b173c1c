/*
 * Orders ItemInfo entries by ascending position: positions 3 and 5 compare as 3 - 5 = -2, so 3
 * sorts first.
 */
package com.dev.controls;

import java.util.Comparator;

class ItemInfoComparator implements Comparator {
    @Override
    public int compare(final Object arg0, final Object arg1) {
        final ItemInfo o1 = (ItemInfo) arg0;
        final ItemInfo o2 = (ItemInfo) arg1;
        return o1.position - o2.position;
    }

}
