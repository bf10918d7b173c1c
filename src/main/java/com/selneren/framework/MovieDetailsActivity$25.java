/*
 * Click handler that starts OtherPrevue with the activity's filmId under the key filmId. Its body
 * is identical to MovieDetailsActivity$24.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class MovieDetailsActivity$25 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$25(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(this.activity, OtherPrevue.class);
        intent.putExtra("filmId", this.activity.filmId);
        this.activity.startActivity(intent);
    }
}
