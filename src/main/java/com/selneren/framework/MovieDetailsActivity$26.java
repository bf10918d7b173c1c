/*
 * Click handler that opens LongCinecism, passing the activity's filmId under the key filmId. It
 * behaves exactly like MovieDetailsActivity$27.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class MovieDetailsActivity$26 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$26(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(this.activity, LongCinecism.class);
        intent.putExtra("filmId", this.activity.filmId);
        this.activity.startActivity(intent);
    }
}
