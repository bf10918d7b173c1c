/*
 * Touch listener that returns true for every event, consuming all touches on the view it is set
 * on.
 */
package com.selneren.frag;

import android.view.MotionEvent;
import android.view.View;

class NewHotMovieTouchBlocker implements View.OnTouchListener {
    final NewHotMoviewFragment fragment;

    NewHotMovieTouchBlocker(NewHotMoviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
