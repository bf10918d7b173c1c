/*
 * Routes messages to a SelectSeatView by their what code: 100 clears flushPending and redraws, 101
 * goes to getIdentiView, 102 to hideSeat, and all others are ignored.
 */
package com.cinema.view.seat;

import android.os.Handler;
import android.os.Message;

class SelectSeatHandler extends Handler {

    /** 载体*/
    final SelectSeatView selectView;

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so this must be
     * built on a thread that has one.
     */
    SelectSeatHandler(SelectSeatView ssView){
        this.selectView = ssView;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            // 绘制座位信息
            case 100:
                selectView.flushPending = false;
                selectView.invalidate();
                break;

            case 101:
                selectView.getIdentiView(msg);
                break;
            case 102:
                selectView.hideSeat(msg);
                break;
            default:
                break;
        }
    }

}
