/*
 * Logs the hot-city grid's height after layout, then removes itself so it fires once per grid; the
 * adapter's hotGrid must already be set.
 */
package com.selneren.city;

import android.util.Log;
import android.view.ViewTreeObserver;

class HotGridLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    final CityAdapter adapter;

    HotGridLayoutListener2(CityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGlobalLayout() {
        Log.e("hotgGridView","hotgGridView:::"+adapter.hotGrid.getHeight());
        adapter.hotGrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
