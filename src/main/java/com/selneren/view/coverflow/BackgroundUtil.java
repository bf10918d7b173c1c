/*
 * Wraps View.setBackground, which needs API 16, so callers can reach it behind a version check.
 */
package com.selneren.view.coverflow;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.view.View;

@TargetApi(16)
class BackgroundUtil {
    public static void setBackgroundCompat(View v, Drawable d) {
        v.setBackground(d);
    }
}
