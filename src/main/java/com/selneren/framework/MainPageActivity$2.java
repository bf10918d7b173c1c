/*
 * Handler that takes a Bitmap from message.obj and installs it, wrapped in a BitmapDrawable, as
 * the background of activity.mTopBackgroundView.
 */
package com.selneren.framework;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

class MainPageActivity$2 extends Handler {
    final MainPageActivity activity;

    MainPageActivity$2(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            if (message.obj != null) {
                // API 16 and later go through MainPageActivity$SDK16.setBackground, and older
                // versions use setBackgroundDrawable. A null obj leaves the background as it was.
                // Any exception, such as a cast failure on a non-Bitmap obj, is caught and
                // ignored.
                if (Build.VERSION.SDK_INT >= 16) {
                    MainPageActivity$SDK16.setBackground(activity.mTopBackgroundView, new BitmapDrawable((Bitmap) message.obj));
                } else {
                    activity.mTopBackgroundView.setBackgroundDrawable(new BitmapDrawable((Bitmap) message.obj));
                }
            }
        } catch (Exception e) {
        }
    }
}
