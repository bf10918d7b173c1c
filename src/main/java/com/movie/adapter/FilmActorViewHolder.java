/*
 * Holds the views of one cast row for FilmActorAdapter, stored as that row's tag.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FilmActorViewHolder {
	ImageView photoView;
	TextView roleView;
	TextView nameView;
	TextView englishNameView;
	TextView directorTag;
}
