/*
 * Dialog callback for the confirmation shown before a trailer plays off wifi. The positive button
 * plays the film's trailer through the adapter, and the negative button does nothing.
 */
package com.movie.adapter;

import com.selneren.bean.NewMovieBean;
import com.dev.listener.DialogButtonListener;

class PrevueConfirmListener implements DialogButtonListener {
	private final NewMovieBean film;
	final PrevueClickListener parent;

	@Override
	public void onNegativeButtonClick() {

	}

	@Override
	public void onPositiveButtonClick() {
		parent.adapter.playPrevue(film);
	}

	PrevueConfirmListener(PrevueClickListener parent, NewMovieBean film) {
		this.parent = parent;
		this.film = film;
	}
}
