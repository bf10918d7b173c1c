/*
 * Appends a further page of activities to HuoDongFragment's list, pushes the whole list back into
 * the existing adapter, and sets pull-up loading from the size of that page alone.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.bean.MyActivityBean;
import com.selneren.jsonbean.ResponseBean;

import java.util.List;

class HuoDongLoadMoreCallback implements HttpCallback {
    final HuoDongFragment fragment;

    HuoDongLoadMoreCallback(HuoDongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError e) {
        fragment.listView.stopRefresh();
        fragment.updateEmptyState();

    }

    @Override
    public void onSuccess(String response) {
        fragment.listView.stopRefresh();
        ResponseBean rsBean = JsonParser.parse(response,
                ResponseBean.class);
        List<MyActivityBean> list = rsBean.getActivityList();
        if (list != null) {
            // Needs activities and adapter to be set already, which the first-page callback does
            // when it gets items.
            fragment.activities.addAll(list);
        }
        fragment.adapter.setData(fragment.activities);
        fragment.updateEmptyState();
        // A missing page counts as short: 10 new items keep pull-up on, while 3 items or null turn
        // it off.
        if (list == null || list.size() < 10) {
            fragment.loading = false;
            fragment.listView.setPullLoadEnable(false);
        } else {
            fragment.loading = true;
            fragment.listView.setPullLoadEnable(true);
        }

    }
}
