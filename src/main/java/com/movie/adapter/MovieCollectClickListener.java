package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.framework.VideoShowActivity;

/**
 * Opens VideoShowActivity for a collected movie's preview. The list is read at click time, so position
 * refers to whatever list setMovies last set.
 */
class MovieCollectClickListener implements View.OnClickListener{

	MovieCollectClickListener(MovieCollectAdapter owner, final int position){
		this.position = position;
		this.owner = owner;
	}
	
	final MovieCollectAdapter owner; 
	private final int position;
	
	@Override
	public void onClick(View v) {
				
		Intent intent = new Intent(owner.context, VideoShowActivity.class);
		intent.putExtra("filmId", owner.movies.get(position).getId());
		intent.putExtra("video_path", new String[] { owner.movies.get(position).getPrevue_video() });
				
		owner.context.startActivity(intent);
	}
	
}
