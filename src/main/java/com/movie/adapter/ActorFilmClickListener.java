/*
 * Launches VideoShowActivity from the owning MovieListAdapter's context when an actor's film row
 * is clicked. It passes three extras: the entity's film id as "filmId", the URL wrapped in a
 * one-element String array as "video_path", and the entity's name as "video_name".
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.bean.NewActorResultEntity;
import com.selneren.framework.VideoShowActivity;

/**
 * Opens VideoShowActivity for an actor's film. The entity and URL are captured when the row is bound.
 */
class ActorFilmClickListener implements View.OnClickListener {

	ActorFilmClickListener(MovieListAdapter owner, final NewActorResultEntity entity, final String videoUrl){
		this.entity = entity;
		this.videoUrl = videoUrl;
		this.owner = owner;
	}

	final MovieListAdapter owner; 
	private final NewActorResultEntity entity;
	private final String videoUrl;
	
		@Override
		public void onClick(View v) {
			
			Intent intent = new Intent(owner.context, VideoShowActivity.class);
			intent.putExtra("filmId", entity.getFilm_id());
			intent.putExtra("video_path", new String[]{videoUrl});
			intent.putExtra("video_name", entity.getName());
			owner.context.startActivity(intent);
		}
	}
