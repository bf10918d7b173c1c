/*
 * Caches the views of one comment row, so getView can fill a recycled row without calling
 * findViewById again; the adapter stores it as the row's tag.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.controls.RoundImageView;

class CommentViewHolder4 {
	final NewsDetailAdapter owner;
	RoundImageView avatarView;
	TextView nicknameView;
	TextView timeDiffView;
	TextView contentView;
	TextView upCountView;
	ImageView upButton;
	TextView timeView;

	CommentViewHolder4(NewsDetailAdapter owner) {
		this.owner = owner;
	}
}
