/*
 * Runnable reached through MovieDetailsActivity$29 that does the same check as
 * MovieDetailsActivity$28. Four or more lines in txtMovieProfile show lineLayReadAll with end
 * ellipsizing; fewer lines hide it.
 */
package com.selneren.framework;

import android.text.TextUtils;

class MovieDetailsActivity$29$1 implements Runnable {
    final MovieDetailsActivity$29 this$1;

    MovieDetailsActivity$29$1(MovieDetailsActivity$29 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        if (this.this$1.activity.txtMovieProfile.getLineCount() > 3) {
            this.this$1.activity.txtMovieProfile.setEllipsize(TextUtils.TruncateAt.END);
            // 0 is View.VISIBLE; the 8 used otherwise is View.GONE, which also frees the layout's
            // space.
            this.this$1.activity.lineLayReadAll.setVisibility(0);
            return;
        }
        this.this$1.activity.lineLayReadAll.setVisibility(8);
    }
}
