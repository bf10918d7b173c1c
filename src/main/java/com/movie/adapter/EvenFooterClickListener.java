package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.framework.R;

/**
 * Footer click on an even row. It reports the news of the row's last bind, which getView tags on
 * the footer, and only when a callback is set.
 */
class EvenFooterClickListener extends NoDoubleClickListener {
	private final int position;
	final NewsListAdapter adapter;

	@Override
	public void onNoDoubleClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onNewsClick(adapter.newsList.get((Integer) v.getTag(R.string.news_view_item_view_id)));
		}
	}

	EvenFooterClickListener(NewsListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
