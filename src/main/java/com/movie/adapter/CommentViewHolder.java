/*
 * Groups the avatar, name, content, score, date, up-count and picture views of one comment row
 * with the NewsDetailAdapter2 it belongs to.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CommentViewHolder {
	final NewsDetailAdapter2 adapter;
	ImageView avatar;
	TextView name;
	TextView content;
	TextView score;
	TextView date;
	TextView upText;
	ImageView picture;

	CommentViewHolder(NewsDetailAdapter2 adapter) {
		this.adapter = adapter;
	}
}
