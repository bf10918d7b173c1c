package com.movie.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one news list row of the one-picture layout.
 */
class NewsViewHolder {
	final NewsListAdapter owner;
	TextView title;
	TextView source;
	TextView readCount;
	TextView upCount;
	ImageView upIcon;
	ImageView picture;
	View footer;

	NewsViewHolder(NewsListAdapter owner) {
		this.owner = owner;
	}
}
