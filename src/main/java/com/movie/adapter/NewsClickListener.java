package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.framework.R;

/**
 * Hands the news of the row's last bind (getView's tag) to the adapter's listener, and does
 * nothing if no listener is set.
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
			owner.listener.onNewsClick(owner.newsList.get((Integer) v.getTag(R.string.news_view_item_view_id)));
		}
	}
}
