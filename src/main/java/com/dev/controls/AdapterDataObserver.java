/*
 * Forwards adapter data-set notifications to a pager. A change and an invalidation both end in the
 * same dataSetChanged call.
 */
package com.dev.controls;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {

    final MyViewPager viewPager;

    AdapterDataObserver(final MyViewPager pager) {
        viewPager = pager;
    }

    @Override
    public void onChanged() {
        viewPager.dataSetChanged();
    }

    @Override
    public void onInvalidated() {
        viewPager.dataSetChanged();
    }

}
