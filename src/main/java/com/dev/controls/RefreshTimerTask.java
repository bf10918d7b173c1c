/*
 * Timer task that sends an empty message through the given Handler on each run. The message is
 * handled on that Handler's thread, not on the Timer thread.
 */
package com.dev.controls;

import android.os.Handler;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    Handler handler;
    final MyPullToRefreshLayout layout;

    public RefreshTimerTask(final MyPullToRefreshLayout refreshLayout,
            final Handler handler) {
        super();
        layout = refreshLayout;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage());
    }

}
