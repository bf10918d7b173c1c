/*
 * Runnable that checks txtMovieProfile. With more than three lines it sets end ellipsizing and
 * shows lineLayReadAll; with three or fewer it hides that layout.
 */
package com.selneren.framework;

import android.text.TextUtils;

class MovieDetailsActivity$28 implements Runnable {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$28(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.txtMovieProfile.getLineCount() > 3) {
            this.activity.txtMovieProfile.setEllipsize(TextUtils.TruncateAt.END);
            // 0 is View.VISIBLE, and the 8 below is View.GONE.
            this.activity.lineLayReadAll.setVisibility(0);
            return;
        }
        this.activity.lineLayReadAll.setVisibility(8);
    }
}
