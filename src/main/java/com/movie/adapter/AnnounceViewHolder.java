/*
 * Holds the view lookups of one announce row so that AnnounceAdapter.getView can rebind a recycled
 * row without calling findViewById again; it is kept as the row view's tag.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AnnounceViewHolder {
    final AnnounceAdapter adapter;

    AnnounceViewHolder(AnnounceAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView poster;
    TextView title;
    TextView summary;
    TextView attention;
    TextView date;
    TextView score;
    LinearLayout formatsLayout;
}
