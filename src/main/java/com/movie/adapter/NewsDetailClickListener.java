/*
 * Opens NewsDetailActivity for a news list row, passing the news id as extra id. The row index
 * comes from the view's tag under news_view_item_view_id, which is read through toString and
 * parsed, so either an Integer or a numeric String works. A missing or unparsable tag leaves the
 * index at -1, and the position captured when the listener was created is used instead.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.framework.NewsDetailActivity;
import com.selneren.framework.R;

class NewsDetailClickListener implements View.OnClickListener {
	final NewsListAdapter owner;
	private final int position;

	NewsDetailClickListener(NewsListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, NewsDetailActivity.class);

		int index = -1;
		try {
			index = Integer.parseInt(v.getTag(R.string.news_view_item_view_id).toString());
		} catch (Exception e) {
		}

		// 没有有效的位置标签时使用创建时的位置
		if (index >= 0)
			intent.putExtra("id", owner.newsList.get(index).getId());
		else
			intent.putExtra("id", owner.newsList.get(position).getId());

		owner.context.startActivity(intent);
	}
}
