/*
 * Callback for one news item's unlike request; on success it clears the item's like flag, lowers
 * its count and redraws the list.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.selneren.bean.News;

class NewsUnlikeCallback implements HttpCallback {
    private final News news;
    final NewFragment fragment;

    NewsUnlikeCallback(NewFragment fragment, News news) {
        this.fragment = fragment;
        this.news = news;
    }

    @Override
    public void onFailure(VolleyError e) {
        fragment.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(String response) {
        // Only an item marked "1" changes, and the count is floored at 0, so "0" stays "0"; a
        // non-numeric count is left as it is.
        if ("1".equals(news.getIs_up())) {
            news.setIs_up("0");
            try {
                int o = Integer.parseInt(news.getUp()) - 1;
                if (o < 0) {
                    o = 0;
                }
                news.setUp(String.valueOf(o));
            } catch (Exception ignored) {
            }
        }
        fragment.showToast(fragment.getString(R.string.unlike_success));
        fragment.newsAdapter.notifyDataSetChanged();
    }
}
