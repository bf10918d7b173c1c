/*
 * Forwards a news item click from the adapter to NewFragment.toggleUpVote for that item.
 */
package com.selneren.frag;

import com.movie.adapter.OnNewsClickListener;
import com.selneren.bean.News;

class NewsItemClickAdapterListener implements OnNewsClickListener {
    final NewFragment fragment;

    NewsItemClickAdapterListener(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNewsClick(News news) {
        fragment.toggleUpVote(news);
    }

}
