/*
 * Click handler that closes the screen by calling finish on the activity, with no checks or state
 * changes first.
 */
package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class MovieDetailsActivity$21 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$21(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        this.activity.finish();
    }
}
