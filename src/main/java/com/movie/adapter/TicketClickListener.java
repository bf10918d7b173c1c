/*
 * Click handler set on a movie row's followed button. It passes the film bound to that row to the
 * adapter's handleFilmClick.
 */
package com.movie.adapter;

import android.view.View;

import com.selneren.bean.NewMovieBean;
import com.dev.listener.NoDoubleClickListener;

class TicketClickListener extends NoDoubleClickListener {
	private final NewMovieBean film;
	final MovieListAdapter2 adapter;

	@Override
	public void onNoDoubleClick(View v) {
		adapter.handleFilmClick(film);
	}

	TicketClickListener(MovieListAdapter2 adapter, NewMovieBean film) {
		this.adapter = adapter;
		this.film = film;
	}
}
