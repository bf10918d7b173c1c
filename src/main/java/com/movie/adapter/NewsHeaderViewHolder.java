/*
 * Caches the views of the news header row. They are looked up once when the row is inflated and
 * stored as its tag, so later binds in getView skip findViewById.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.controls.RoundImageView;
import com.selneren.controls.ZdRatingBar;

class NewsHeaderViewHolder {
	final NewsDetailAdapter owner;
	TextView titleView;
	TextView authorView;
	TextView timeView;
	TextView contentView;
	TextView upCountView;
	TextView commentCountView;
	RoundImageView avatarView;
	ImageView imageView1;
	ImageView imageView2;
	ImageView imageView3;
	ImageView upButton;
	TextView labelView;

	ZdRatingBar ratingBar;
	TextView scoreView;

	NewsHeaderViewHolder(NewsDetailAdapter owner) {
		this.owner = owner;
	}
}
