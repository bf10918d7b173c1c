/*
 * Click handler that starts the video according to the connection. With no network it shows a
 * toast. On wifi it calls startVideoActivity at once. On any other network it first shows a dialog
 * whose positive button starts the video.
 */
package com.selneren.framework;

import android.view.View;

import cn.trinea.android.common.util.ToastUtils;

import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;

class MovieDetailsActivity$10 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$10(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // -1 means there is no network connection
        if (DensityUtil.getNetworkType(MovieBaseApplication.curContext) == -1) {
            ToastUtils.show(MovieBaseApplication.curContext, "您的网络不太给力，请稍后再试哦");
        } else if ("wifi".equals(DensityUtil.getNetworkTypeName(MovieBaseApplication.curContext))) {
            this.activity.startVideoActivity();
        } else {
            DialogUtil.showDialog(MovieBaseApplication.curContext, 0, this.activity.getString(2131296517), this.activity.getString(2131296559), this.activity.getString(2131296458), this.activity.getString(2131296457), new MovieDetailsActivity$10$1(this));
        }
    }
}
