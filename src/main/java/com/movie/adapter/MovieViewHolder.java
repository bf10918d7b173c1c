/*
 * Caches the views of one grid cell so that MovieAdapter.getView can rebind a recycled cell; it is
 * stored as the cell view's tag.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.view.MyRatingBar;

class MovieViewHolder {
    final MovieAdapter adapter;

    MovieViewHolder(MovieAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView poster;
    TextView title;
    MyRatingBar ratingBar;
    TextView score;
    TextView attention;
}
