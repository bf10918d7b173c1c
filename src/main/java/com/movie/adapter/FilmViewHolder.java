/*
 * Caches a film row's child views for FilmAdapter2. At construction formatView1 to formatView3 are
 * still null, so formatViews starts as three null slots; FilmAdapter2 fills the array entries
 * directly from its formatIds, and only those array entries are set.
 */
package com.movie.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.view.MyRatingBar;

class FilmViewHolder {
    ImageView posterView;
    ImageView formatView1;
    ImageView formatView2;
    ImageView formatView3;
    TextView titleView;
    TextView summaryView;
    TextView releaseDateView;
    TextView timeView;
    TextView scoreView;
    MyRatingBar ratingBar;
    LinearLayout actionLayout;
    Button buyButton;
    Button seatButton;
    Button detailButton;
    ImageView[] formatViews;

    final FilmAdapter2 adapter;

    FilmViewHolder(FilmAdapter2 film2) {
        super();
        this.adapter = film2;
        formatViews = new ImageView[] { formatView1, formatView2, formatView3 };
    }
}
