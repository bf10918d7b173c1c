/*
 * Caches the image view of one ImageAdapter2 row, stored as that row's tag.
 */
package com.movie.adapter;

import android.widget.ImageView;

class ImageViewHolder {
	final ImageAdapter2 adapter;
	ImageView imageView;

	ImageViewHolder(ImageAdapter2 adapter) {
		this.adapter = adapter;
	}
}
