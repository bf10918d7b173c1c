/*
 * Click handler with the same logic as MovieDetailsActivity$13. A logged-in user gets a toast or
 * showComment, depending on isIs_comment. Anyone else gets a login prompt that uses request code
 * 300.
 */
package com.selneren.framework;

import android.annotation.SuppressLint;
import android.view.View;

import cn.trinea.android.common.util.ToastUtils;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.AppConfig;

class MovieDetailsActivity$14 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$14(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onNoDoubleClick(View v) {
        if (AppConfig.isLoggedIn()) {
            // Reads details without a null check, so the film details must already be loaded when
            // this view is clicked.
            if (this.activity.details.isIs_comment()) {
                ToastUtils.show(this.activity, this.activity.getString(2131296561));
            } else {
                this.activity.showComment();
            }
        } else {
            this.activity.showDailog(0, this.activity.getString(2131296517), this.activity.getString(2131296555), this.activity.getString(2131296458), this.activity.getString(2131296557), new MovieDetailsActivity$14$1(this));
        }
    }
}
