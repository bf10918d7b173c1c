/*
 * Consumes every touch on the notes grid by returning true, so the grid's own touch handling never
 * runs.
 */
package com.movie.adapter;

import android.view.MotionEvent;
import android.view.View;

class GridTouchListener implements View.OnTouchListener {
    final OrderAdapter adapter;    // adapter引用

     GridTouchListener(OrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
