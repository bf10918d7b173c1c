/*
 * Touch listener that returns true for every event, so the view it is set on consumes all touches.
 */
package com.selneren.frag;

import android.view.MotionEvent;
import android.view.View;

class HotTouchBlocker implements View.OnTouchListener {

    final HotMoviewFragment fragment;

    HotTouchBlocker(HotMoviewFragment hotMoviewFragment) {
        fragment = hotMoviewFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // consume the touch event
        return true;
    }
}
