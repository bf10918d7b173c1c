package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

/**
 * Hands the news at the creation-time position to the adapter's listener, and does nothing if no
 * listener is set.
 */
class NewsClickListener extends NoDoubleClickListener {
	final NewsListAdapter owner;
	private final int position;

	NewsClickListener(NewsListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onNoDoubleClick(View v) {
		if (owner.listener != null) {
			owner.listener.onNewsClick(owner.newsList.get(position));
		}
	}
}
