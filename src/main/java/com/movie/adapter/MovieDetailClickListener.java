/*
 * Opens NewMovieDetailsActivity for the film of the row the listener was created for, passing the
 * entity's film id as extra filmId and starting it from the list adapter's context.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.bean.NewActorResultEntity;
import com.selneren.framework.NewMovieDetailsActivity;

class MovieDetailClickListener implements View.OnClickListener {
	final MovieListAdapter owner;
	private final NewActorResultEntity entity;

	MovieDetailClickListener(MovieListAdapter owner, NewActorResultEntity entity) {
		this.owner = owner;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, NewMovieDetailsActivity.class);
		intent.putExtra("filmId", entity.getFilm_id());
		owner.context.startActivity(intent);
	}
}
