/*
 * Caches the review TextView of one row together with its ReviewAdapter.
 */
package com.movie.adapter;

import android.widget.TextView;

class ReviewViewHolder {
	final ReviewAdapter adapter;

	ReviewViewHolder(ReviewAdapter adapter) {
		this.adapter = adapter;
	}

	TextView text;
}
