package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.bean.NewMovieResultEntity;
import com.selneren.framework.VideoShowActivity;

/**
 * Opens VideoShowActivity for a new movie's preview. It passes the film id, the name and the URL as a
 * one-element String array.
 */
class NewMovieVideoClickListener implements View.OnClickListener {

	NewMovieVideoClickListener(NewMovieAdapter owner, final NewMovieResultEntity entity, final String videoUrl){
		this.entity = entity;
		this.videoUrl = videoUrl;
		this.owner = owner;
	}

	final NewMovieAdapter owner; 
	private final NewMovieResultEntity entity;
	private final String videoUrl;
	
		@Override
		public void onClick(View v) {
			
			Intent intent = new Intent(owner.context, VideoShowActivity.class);
			intent.putExtra("filmId", entity.getFilm_id());
			intent.putExtra("video_name", entity.getName());
			intent.putExtra("video_path", new String[]{videoUrl});
			owner.context.startActivity(intent);
		}
	}
