/*
 * Plain container for the cached views of one rating list row, from the poster and title to the
 * score, rating bar, labels and buttons. The constructor only stores the adapter and builds
 * iconViews; nothing here loads data or sets listeners.
 */
package com.movie.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.view.MyRatingBar;

/**
 * Cached views of one rating list row. adapter is the owning FilmAdapter2.
 */
class RatingListViewHolder {
    ImageView imageView;
    TextView titleView;
    ImageView firstIconView;
    ImageView secondIconView;
    ImageView thirdIconView;
    TextView scoreView;
    MyRatingBar ratingBar;
    TextView descriptionView;
    LinearLayout buttonLayout;
    TextView firstLabelView;
    TextView secondLabelView;
    Button firstButton;
    Button secondButton;
    Button thirdButton;
    final FilmAdapter2 adapter;
    ImageView[] iconViews;

    RatingListViewHolder(FilmAdapter2 adapter) {
        this.adapter = adapter;
        iconViews = new ImageView[]{firstIconView, secondIconView, thirdIconView};
    }
}
