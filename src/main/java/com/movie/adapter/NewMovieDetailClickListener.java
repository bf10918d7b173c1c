/*
 * Keeps the adapter and one row's entity, captured at bind time. onClick builds an intent for
 * NewMovieDetailsActivity carrying the entity's film id under "filmId" and starts it from the
 * adapter's context.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.bean.NewMovieResultEntity;
import com.selneren.framework.NewMovieDetailsActivity;

/**
 * Opens NewMovieDetailsActivity for the clicked row.
 */
class NewMovieDetailClickListener implements View.OnClickListener{

	NewMovieDetailClickListener(NewMovieAdapter owner, final NewMovieResultEntity entity){
		this.entity = entity;
		this.owner = owner;
	}

	final NewMovieAdapter owner; 
	private final NewMovieResultEntity entity;
	
		@Override
		public void onClick(View v) {
			
			Intent intent = new Intent(owner.context, NewMovieDetailsActivity.class);
			intent.putExtra("filmId", entity.getFilm_id());
			owner.context.startActivity(intent);
		}
	}
