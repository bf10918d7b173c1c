/*
 * On every global layout pass, copies the ssView's current height and width into its viewHeight
 * and viewWidth fields.
 */
package com.cinema.view.seat;

import android.view.ViewTreeObserver;

class SizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** 载体*/
    final SSView ssView;

    SizeLayoutListener(SSView ssView) {
        this.ssView = ssView;
    }

    @Override
    public void onGlobalLayout() {
        ssView.viewHeight = ssView.getHeight();
        ssView.viewWidth = ssView.getWidth();
    }

}
