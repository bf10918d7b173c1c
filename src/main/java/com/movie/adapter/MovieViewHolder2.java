/*
 * Holds one movie row's views so getView looks them up only once per inflate. formatIcons is
 * created here as a three-slot array, and getView fills its slots from formatIconIds.
 */
package com.movie.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MovieViewHolder2 {
	final MovieListAdapter2 adapter;
	ImageView poster;
	ImageView prevueButton;
	TextView title;
	ImageView formatIcon1;
	ImageView formatIcon2;
	ImageView formatIcon3;
	TextView scoreText;
	TextView typeText;
	TextView descriptionText;
	LinearLayout titleLayout;
	Button followButton;
	Button ticketButton;
	Button followedButton;
	ImageView[] formatIcons;

	MovieViewHolder2(MovieListAdapter2 adapter) {
		this.adapter = adapter;
		formatIcons = new ImageView[]{formatIcon1, formatIcon2, formatIcon3};
	}
}
