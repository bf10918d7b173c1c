/*
 * Opens NewsDetailActivity for a news list row, passing the news id as extra id. The index is cast
 * straight from the view's tag: a null tag throws on unboxing and a non-Integer tag throws on the
 * cast. Both are caught, which leaves -1 so that the position captured at creation is used.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.framework.NewsDetailActivity;
import com.selneren.framework.R;

class NewsIndexDetailClickListener implements View.OnClickListener {
	final NewsListAdapter owner;
	private final int position;

	NewsIndexDetailClickListener(NewsListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, NewsDetailActivity.class);

		int index = -1;
		try {
			index = (Integer) v.getTag(R.string.news_view_item_view_id);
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
