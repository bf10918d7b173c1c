/*
 * Hides the ssView's tipView on any message, whatever its what value; INVISIBLE keeps its layout
 * space, and a null tipView is skipped.
 */
package com.cinema.view.seat;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 隐藏提示框
 */
class TipHideHandler extends Handler {

    /** 载体*/
    final SSView ssView;
    
    TipHideHandler(SSView ssView){
        this.ssView = ssView;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if (ssView.tipView != null) {
            ssView.tipView.setVisibility(View.INVISIBLE);
        }
    }
}
