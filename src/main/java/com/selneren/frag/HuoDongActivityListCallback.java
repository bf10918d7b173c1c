/*
 * Handles the response for the first page of the activity list in HuoDongFragment. It replaces the
 * fragment's activities, builds a fresh MyActivityAdapter on the list view, and decides from the
 * page size whether pull-up loading stays on. Both outcomes stop the refresh spinner and call
 * updateEmptyState.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.framework.R;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.adapter.MyActivityAdapter;

class HuoDongActivityListCallback implements HttpCallback {
    final HuoDongFragment fragment;

    HuoDongActivityListCallback(HuoDongFragment fragment) {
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

        fragment.activities = null;
        fragment.activities = rsBean.getActivityList();
        fragment.updateEmptyState();
        // An empty or missing list leaves the previous adapter in place; only updateEmptyState
        // reacts to it.
        if (fragment.activities != null && !fragment.activities.isEmpty()
                && fragment.activities.size() >= 1) {

            fragment.adapter = new MyActivityAdapter(
                    fragment.getActivity(), fragment.activities, R.layout.huodong_fragment_item);
            fragment.listView.setAdapter(fragment.adapter);
            fragment.listView.refreshDrawableState();
            // Ten items is treated as a full page: 10 returned keeps pull-up on, while 7 returned
            // turns it off and clears loading.
            if (fragment.activities.size() < 10) {
                fragment.loading = false;
                fragment.listView.setPullLoadEnable(false);
            } else {
                fragment.loading = true;
                fragment.listView.setPullLoadEnable(true);
            }

        }
    }
}
