/*
 * Handles the first page of NewFragment's news. It replaces newsList, refreshes the adapter and
 * switches between the list and emptyLayout. The page size sets both pull-up loading and
 * noMoreData, which NewFragmentPullListener reads.
 */
package com.selneren.frag;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class NewsFirstPageCallback implements HttpCallback {
    final NewFragment fragment;

    NewsFirstPageCallback(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError e) {

        // A failure leaves the current list and its visibility as they were.
        cn.trinea.android.common.a.k.a(fragment.getActivity(), e.getMessage());
        fragment.listView.stopRefresh();
    }

    @Override
    public void onSuccess(String response) {
        fragment.listView.stopRefresh();
        ResponseBean rsBean = JsonParser.parse(response, ResponseBean.class);

        fragment.newsList = null;
        fragment.newsList = rsBean.getNews();

        if (fragment.newsList != null && !fragment.newsList.isEmpty()
                && fragment.newsList.size() >= 1) {
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);

            fragment.newsAdapter.updateNews(fragment.newsList);
            fragment.listView.stopRefresh();

            // Ten items is a full page: 10 news turn pull-up on and set noMoreData true, while 6
            // turn pull-up off and set it false.
            if (fragment.newsList.size() < 10) {
                fragment.noMoreData = false;
                fragment.listView.setPullLoadEnable(false);
            } else {
                fragment.listView.setPullLoadEnable(true);
                fragment.noMoreData = true;
            }

        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
