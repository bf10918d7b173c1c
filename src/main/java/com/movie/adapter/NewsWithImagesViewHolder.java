package com.movie.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one news list row of the three-picture layout.
 */
class NewsWithImagesViewHolder {
	final NewsListAdapter owner;
	TextView title;
	TextView source;
	TextView readCount;
	TextView upCount;
	ImageView upIcon;
	ImageView picture1;
	ImageView picture2;
	ImageView picture3;
	View footer;

	NewsWithImagesViewHolder(NewsListAdapter owner) {
		this.owner = owner;
	}
}
