/*
 * Click handler that opens CorrelationMessage, passing the activity's filmId under the key filmId.
 * It behaves exactly like MovieDetailsActivity$23.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class MovieDetailsActivity$22 extends NoDoubleClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$22(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(this.activity, CorrelationMessage.class);
        intent.putExtra("filmId", this.activity.filmId);
        this.activity.startActivity(intent);
    }
}
