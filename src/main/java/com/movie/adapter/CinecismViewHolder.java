/*
 * Caches one review row's views together with its vote state. getView sets isUp and isDown, the
 * vote callbacks flip them, and the click listeners read them.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CinecismViewHolder {
	final CinecismAdapter adapter;

	CinecismViewHolder(CinecismAdapter adapter) {
		this.adapter = adapter;
	}

	TextView downCountView;
	TextView upCountView;
	TextView titleView;
	TextView contentView;
	int position;
	ImageView upIcon;
	ImageView downIcon;

	RelativeLayout downLayout;
	RelativeLayout upLayout;
	boolean isUp;
	boolean isDown;

	ImageView posterView;
}
