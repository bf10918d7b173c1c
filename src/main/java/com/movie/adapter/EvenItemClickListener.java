/*
 * Opens the news detail screen when an even row is tapped, and passes that news item's id as the
 * "id" extra.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.framework.NewsDetailActivity;
import com.selneren.framework.R;

class EvenItemClickListener implements View.OnClickListener {
	private final int position;
	final NewsListAdapter adapter;

	@Override
	public void onClick(View v) {
		// A missing or non-numeric row tag leaves -1, and the position captured at inflate time is
		// used instead; otherwise the tag from the latest bind wins. For example, a view inflated
		// for row 0 and rebound to row 4 opens news 4.
		int tag = -1;
		try {
			tag = Integer.parseInt(v.getTag(R.string.news_view_item_view_id).toString());
		} catch (Exception e) {
		}

		Intent intent = new Intent(adapter.context, NewsDetailActivity.class);

		if (tag >= 0) {
			intent.putExtra("id", adapter.newsList.get(tag).getId());
		} else {
			intent.putExtra("id", adapter.newsList.get(position).getId());
		}
		adapter.context.startActivity(intent);
	}

	EvenItemClickListener(NewsListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
