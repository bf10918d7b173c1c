/*
 * Click handler for a logged-in user. When isIs_comment is true it opens CommentActivity with the
 * film id; otherwise it calls showComment. A user who is not logged in gets a login prompt whose
 * positive button uses request code 400.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.AppConfig;

class MovieDetailsActivity$15 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$15(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (AppConfig.isLoggedIn()) {
            if (this.activity.details.isIs_comment()) {
                Intent intent = new Intent(this.activity, CommentActivity.class);
                intent.putExtra("filmId", this.activity.filmId);
                // Request code 601 is also the code MovieDetailsActivity$16 uses when it opens
                // CommentActivity.
                this.activity.startActivityForResult(intent, 601);
                return;
            }
            this.activity.showComment();
            return;
        }
        this.activity.showDailog(0, this.activity.getString(2131296517), this.activity.getString(2131296555), this.activity.getString(2131296458), this.activity.getString(2131296557), new MovieDetailsActivity$15$1(this));
    }
}
