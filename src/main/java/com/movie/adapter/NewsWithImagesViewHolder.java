package com.movie.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one news list row, with room for four images.
 */
class NewsWithImagesViewHolder {
	final NewsListAdapter owner;
	TextView titleView;
	TextView authorView;
	TextView timeView;
	TextView contentView;
	ImageView imageView1;
	ImageView imageView2;
	ImageView imageView3;
	ImageView imageView4;
	View container;

	NewsWithImagesViewHolder(NewsListAdapter owner) {
		this.owner = owner;
	}
}
