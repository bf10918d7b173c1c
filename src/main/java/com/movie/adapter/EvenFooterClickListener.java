package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

/**
 * Footer click on an even row. It reports the news at the position captured at inflate time, and
 * only when a callback is set.
 */
class EvenFooterClickListener extends NoDoubleClickListener {
	private final int position;
	final NewsListAdapter adapter;

	@Override
	public void onNoDoubleClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onNewsClick(adapter.newsList.get(position));
		}
	}

	EvenFooterClickListener(NewsListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
