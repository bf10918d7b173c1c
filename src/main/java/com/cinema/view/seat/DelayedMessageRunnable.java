/*
 * When run, posts an empty message with what 0 to the ssView's tipHandler.
 */
package com.cinema.view.seat;

class DelayedMessageRunnable implements Runnable {
    /** 载体*/
    final SSView ssView;

    DelayedMessageRunnable(SSView ssView) {
        this.ssView = ssView;
    }

    @Override
    public void run() {
        ssView.tipHandler.sendEmptyMessage(0);
    }
}
