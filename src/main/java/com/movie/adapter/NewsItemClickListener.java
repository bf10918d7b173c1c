/*
 * Opens NewsDetailActivity for one news item, passing that item's id under the "id" extra. It
 * reads the adapter's context and list when the click happens, so the stored position indexes
 * whatever list the adapter holds at that moment.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.framework.NewsDetailActivity;

class NewsItemClickListener implements View.OnClickListener {
    private final int position;
    final NewsListAdapter2 adapter;

    NewsItemClickListener(NewsListAdapter2 adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, NewsDetailActivity.class);
        intent.putExtra("id", this.adapter.newsList.get(this.position).getId());
        this.adapter.context.startActivity(intent);
    }
}
