/*
 * Click handler that opens CinemaBuyTickitNewActivity for this film, passing the film's name and
 * id. With no network it shows a toast and stops instead.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import cn.trinea.android.common.util.ToastUtils;

import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;

class MovieDetailsActivity$11 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$11(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // -1 means there is no network connection
        if (DensityUtil.getNetworkType(this.activity) == -1) {
            ToastUtils.show(this.activity, this.activity.getString(2131296560));
            return;
        }
        Intent intent = new Intent(this.activity, CinemaBuyTickitNewActivity.class);
        // details is read directly, so it must be set before this click arrives, or getName throws
        // a NullPointerException.
        intent.putExtra("filmName", this.activity.details.getName());
        intent.putExtra("filmId", this.activity.filmId);
        this.activity.startActivity(intent);
    }
}
