/*
 * Handles a tap on the cancel-follow button of a followed-film row. It sends the cancel request,
 * then right away drops the film's id from KeyCache.cache without waiting for the reply.
 */
package com.movie.adapter;

import android.view.View;

import com.selneren.util.KeyCache;

class CancelClickListener implements View.OnClickListener{
	final MovieAttentionAdapter adapter;
	private final int position;

	CancelClickListener(MovieAttentionAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.cancelAttention(adapter.movies.get(position).getFilm().getId(),position);
		
		if(KeyCache.cache!=null){
			// The key removed here is getFilm().getId(). The announce list uses getFilm_id() as
			// its KeyCache key.
			KeyCache.cache.remove(adapter.movies.get(position).getFilm()
			.getId());
		}
		
	}
	
}
