/*
 * Caches the eight views of a listitem_movie row so MovieCollectAdapter finds them once per
 * inflated row.
 */
package com.movie.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MovieCollectHolder {
	FrameLayout posterFrame;
	ImageView poster;
	ImageView playIcon;
	TextView title;
	LinearLayout formatContainer;
	TextView score;
	TextView genre;
	TextView summary;
}
