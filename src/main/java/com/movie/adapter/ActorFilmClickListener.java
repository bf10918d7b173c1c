package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.bean.NewActorResultEntity;
import com.fennera.xunplayer.player.VideoActivity;

/**
 * Opens VideoActivity for an actor's film. The entity and URL are captured when the row is bound.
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
			
			Intent intent = new Intent(owner.context, VideoActivity.class);
			intent.putExtra("filemID", entity.getFilm_id());
			// Wrapped as a one-element String array, unlike MovieCollectClickListener, which
			// passes a plain String.
			intent.putExtra("video_path", new String[]{videoUrl});
			intent.putExtra("video_name", entity.getName());
			owner.context.startActivity(intent);
		}
	}
