/*
 * Click handler with the same logic as MovieDetailsActivity$19. A logged-in user triggers
 * attentionOrCancel, and anyone else sees a login prompt that uses request code 100.
 */
package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.AppConfig;

class MovieDetailsActivity$20 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$20(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!AppConfig.isLoggedIn()) {
            this.activity.showDailog(0, this.activity.getString(2131296517), this.activity.getString(2131296555), this.activity.getString(2131296458), this.activity.getString(2131296557), new MovieDetailsActivity$20$1(this));
        } else {
            this.activity.attentionOrCancel();
        }
    }
}
