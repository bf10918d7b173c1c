/*
 * Caches one BannerMovieAdapter movie row's views: the cover, title, format strip, summary, genre,
 * date and score, a MyRatingBar, the buy, share and favorite buttons, and three format icon slots.
 */
package com.movie.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.view.MyRatingBar;

class MovieHolder {
	final BannerMovieAdapter owner;

	MovieHolder(BannerMovieAdapter owner){
		
		this.owner = owner;
		formatIcons = new ImageView[]{formatIcon1, formatIcon2, formatIcon3};
	}
	
	ImageView cover;
	TextView title;
	LinearLayout formatContainer;
	TextView summary;
	TextView genre;
	TextView date;
	TextView score;
	MyRatingBar ratingBar;
	Button buyButton;
	Button shareButton;
	Button favoriteButton;
	ImageView formatIcon1;
	ImageView formatIcon2;
	ImageView formatIcon3;
	ImageView formatIcons[];
}
