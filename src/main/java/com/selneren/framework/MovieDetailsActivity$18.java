/*
 * Plain View.OnClickListener, not a NoDoubleClickListener, that calls submitComment on the
 * activity for each click it receives.
 */
package com.selneren.framework;

import android.view.View;

class MovieDetailsActivity$18 implements View.OnClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$18(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitComment();
    }
}
