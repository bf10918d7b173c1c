/*
 * Caches the eight views of a listitem_movie row and its owning NewMovieAdapter, so the views are
 * looked up once per inflated row.
 */
package com.movie.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class NewMovieHolder {
	final NewMovieAdapter adapter;

	NewMovieHolder(NewMovieAdapter adapter){
		super();
		
		this.adapter = adapter;
	}
	
	FrameLayout posterFrame;
	ImageView poster;
	ImageView playIcon;
	TextView title;
	LinearLayout formatContainer;
	TextView score;
	TextView genre;
	TextView summary;
}
