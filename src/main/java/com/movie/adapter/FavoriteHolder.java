/*
 * Caches a cinema_item row's views so FavoriteAdapter looks them up once per inflated row, reused
 * through the row's tag.
 */
package com.movie.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class FavoriteHolder {
	final FavoriteAdapter adapter;

	FavoriteHolder(FavoriteAdapter adapter){
		super();
		this.adapter = adapter;
	}
	
	
	public TextView cinemaName;
	public TextView address;
	public TextView showInfo;
	public TextView seatInfo;
	public TextView extra;
	LinearLayout formatContainer;
}
