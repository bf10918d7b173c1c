package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.fennera.xunplayer.player.VideoActivity;

/**
 * Opens VideoActivity for a collected movie's preview. The list is read at click time, so position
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
				
		Intent intent = new Intent(owner.context, VideoActivity.class);
		intent.putExtra("filemID", owner.movies.get(position).getId());
		// Passes the preview path as a single String. The other video listeners pass a one-element
		// String array.
		intent.putExtra("video_path", owner.movies.get(position).getPrevue_video());
				
		owner.context.startActivity(intent);
	}
	
}
