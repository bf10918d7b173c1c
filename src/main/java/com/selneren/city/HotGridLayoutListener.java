/*
 * Logs the height of the adapter's history grid once after layout, then unregisters itself so
 * later layout passes don't call it again.
 */
package com.selneren.city;

import android.util.Log;
import android.view.ViewTreeObserver;

class HotGridLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {
    final CityAdapter owner;

    HotGridLayoutListener(CityAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        Log.e("hotgGridView", "hotgGridView:::" + owner.historyGrid.getHeight());
        owner.historyGrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
