/*
 * Click handler that opens CommentActivity with tag more_comment, the film id and master_type. If
 * isMoreComment is true, the click does nothing.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.AppConfig;

class MovieDetailsActivity$16 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$16(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!this.activity.isMoreComment) {
            Intent intent = new Intent(this.activity, CommentActivity.class);
            intent.putExtra("tag", "more_comment");
            intent.putExtra("filmId", this.activity.filmId);
            intent.putExtra("master_type", this.activity.master_type);
            // is_comment is added only for logged-in users, so details is read only in that case
            // and may be unset otherwise.
            if (AppConfig.isLoggedIn()) {
                intent.putExtra("is_comment", this.activity.details.isIs_comment());
            }
            this.activity.startActivityForResult(intent, 601);
        }
    }
}
