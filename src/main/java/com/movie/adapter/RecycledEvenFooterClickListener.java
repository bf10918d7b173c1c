/*
 * Handles footer taps on an even row that getView inflated anew for a recycled view. It reports
 * the news at the footer's current position tag to the adapter's callback, and does nothing while
 * no callback is set.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.framework.R;

class RecycledEvenFooterClickListener extends NoDoubleClickListener {
	private final int position;
	final NewsListAdapter adapter;

	@Override
	public void onNoDoubleClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onNewsClick(adapter.newsList.get((Integer) v.getTag(R.string.news_view_item_view_id)));
		}
	}

	RecycledEvenFooterClickListener(NewsListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
