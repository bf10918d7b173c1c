package com.movie.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.controls.ZdRatingBar;

/**
 * Holds the views of the header row of NewsDetailAdapter2: the article with its votes.
 */
class NewsDetailViewHolder {
	final NewsDetailAdapter2 adapter;
	ImageView posterView;
	TextView titleView;
	TextView authorView;
	TextView dateView;
	TextView contentView;
	TextView upCountView;
	TextView downCountView;
	ImageView avatarView;
	ImageView downIconView;
	TextView downLabel;
	TextView upLabel;
	ImageView upIconView;
	ZdRatingBar ratingBar;
	TextView scoreView;

	NewsDetailViewHolder(NewsDetailAdapter2 adapter) {
		this.adapter = adapter;
	}
}
