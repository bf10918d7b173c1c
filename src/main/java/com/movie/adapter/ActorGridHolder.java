/*
 * Holds a row's ActorGridView alongside its owning BannerMovieAdapter.
 */
package com.movie.adapter;

import com.selneren.controls.ActorGridView;

class ActorGridHolder {

	ActorGridHolder( BannerMovieAdapter owner ) {
		this.owner = owner;
	}
	
	final BannerMovieAdapter owner;
	ActorGridView actorGrid;
}
