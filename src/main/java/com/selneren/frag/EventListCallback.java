/*
 * Handles the activity-list response for EventFragment. Every success replaces the fragment's
 * activities with the parsed list and updates the empty state. For a non-empty list it also
 * installs a new MyActivityAdapter that uses the item_my_activity_dismiss layout. hasMore, which
 * EventPullListener reads, becomes true only when ten or more activities arrived.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.adapter.MyActivityAdapter;
import com.selneren.framework.R;
import com.selneren.jsonbean.ResponseBean;

class EventListCallback implements HttpCallback {
    final EventFragment fragment;

    EventListCallback(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        fragment.listView.finishLoading();
        fragment.updateEmptyState();
    }

    @Override
    public void onSuccess(String result) {
        fragment.listView.finishLoading();
        ResponseBean res = JsonParser.parseJson(result, ResponseBean.class);

        fragment.activities = res.getActivityList();

        // The empty state is updated after activities is assigned, so it sees the new list, even
        // when that list is null.
        fragment.updateEmptyState();
        if (fragment.activities != null && !fragment.activities.isEmpty() && fragment.activities.size() >= 1) {
            fragment.adapter = new MyActivityAdapter(fragment.getActivity(), fragment.activities, R.layout.item_my_activity_dismiss);
            fragment.listView.setAdapter(fragment.adapter);
            fragment.listView.refreshDrawableState();
            if (fragment.activities.size() < 10) {
                fragment.hasMore = false;
                fragment.listView.setPullLoadEnable(false);
            } else {
                fragment.hasMore = true;
                fragment.listView.setPullLoadEnable(true);
            }
        }
    }
}
