/*
 * Appends a further page of news to NewFragment's newsList, refreshes the adapter, and sets
 * pull-up loading and noMoreData from that page's size.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.bean.News;
import com.selneren.jsonbean.ResponseBean;

import java.util.Collections;
import java.util.List;

class NewsNextPageCallback implements HttpCallback {
    final NewFragment fragment;

    NewsNextPageCallback(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError e) {
        cn.trinea.android.common.a.k.a(fragment.getActivity(), e.getMessage());
        fragment.listView.stopRefresh();
    }

    @Override
    public void onSuccess(String response) {
        fragment.listView.stopRefresh();
        ResponseBean rsBean = JsonParser.parse(response, ResponseBean.class);
        List<News> list = rsBean.getNews();
        // An empty list stands in for a missing page so that addAll and size work; a missing page
        // then disables pull-up.
        if (list == null) {
            list = Collections.emptyList();
        }
        // newsList must already have been set by NewsFirstPageCallback.
        fragment.newsList.addAll(list);
        fragment.newsAdapter.updateNews(fragment.newsList);
        fragment.listView.stopRefresh();

        // For example, 10 new items keep pull-up on, while 4 turn it off.
        if (list.size() < 10) {
            fragment.noMoreData = false;
            fragment.listView.setPullLoadEnable(false);
        } else {
            fragment.listView.setPullLoadEnable(true);
            fragment.noMoreData = true;
        }
    }
}
