package com.movie.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.view.MyRatingBar;

/**
 * Caches one film row's child views for FilmAdapter, kept in the row's tag.
 */
class CommentViewHolder2 {
	final FilmAdapter adapter;
	ImageView posterView;
	ImageView[] icons = new ImageView[3];
	TextView titleView;
	TextView scoreView;
	MyRatingBar ratingBar;
	TextView priceView;
	TextView dateView;
	TextView timeView;
	LinearLayout tagLayout;
	Button buyButton;
	Button shareButton;
	Button favButton;

	CommentViewHolder2(FilmAdapter adapter) {
		this.adapter = adapter;
	}
}
