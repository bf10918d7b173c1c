/*
 * Click handler that calls coloseKeyboard on the owning activity and does nothing else.
 */
package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class MovieDetailsActivity$17 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$17(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        this.activity.coloseKeyboard();
    }
}
