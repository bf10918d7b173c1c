/*
 * Click handler for a movie row's ticket button. Like the follow and followed buttons, it passes
 * the row's bound film to handleFilmClick.
 */
package com.movie.adapter;

import android.view.View;

import com.selneren.bean.NewMovieBean;
import com.dev.listener.NoDoubleClickListener;

class TicketButtonClickListener extends NoDoubleClickListener {
	private final NewMovieBean film;
	final MovieListAdapter2 adapter;

	@Override
	public void onNoDoubleClick(View v) {
		adapter.handleFilmClick(film);

	}

	TicketButtonClickListener(MovieListAdapter2 adapter, NewMovieBean film) {
		this.adapter = adapter;
		this.film = film;
	}
}
