/*
 * Callback for one news item's like request; the item is fixed at construction, so the reply
 * updates the right entry.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.selneren.bean.News;

class NewsLikeCallback implements HttpCallback {
    private final News news;
    final NewFragment fragment;

    NewsLikeCallback(NewFragment fragment, News news) {
        this.fragment = fragment;
        this.news = news;
    }

    @Override
    public void onFailure(VolleyError e) {
        fragment.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(String response) {
        fragment.showToast(fragment.getString(R.string.like_success));
        // Only an item still marked "0" changes, so an up count of "12" becomes "13". A
        // non-numeric count is left unchanged while the flag still flips.
        if ("0".equals(news.getIs_up())) {
            news.setIs_up("1");
            try {
                int o = Integer.parseInt(news.getUp()) + 1;
                news.setUp(String.valueOf(o));
            } catch (Exception ignored) {
            }
        }
        fragment.newsAdapter.notifyDataSetChanged();
    }
}
