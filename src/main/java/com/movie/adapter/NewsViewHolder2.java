/*
 * Caches a news row's image, title and read-count views so NewsListAdapter2 can rebind reused
 * rows.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NewsViewHolder2 {
    ImageView imageView;
    TextView titleView;
    TextView readCountView;
    final NewsListAdapter2 adapter;

    NewsViewHolder2(NewsListAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }
}
