/*
 * Appends one page of event entries from the server to the fragment's list, ends the list's
 * loading state and refreshes the empty view. A page shorter than 10 entries turns off pull-up
 * loading.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.bean.MyActivityBean;
import com.selneren.jsonbean.ResponseBean;

import java.util.Collections;
import java.util.List;

class EventListCallback2 implements HttpCallback {
    final EventFragment eventFragment;

    EventListCallback2(EventFragment eventFragment) {
        this.eventFragment = eventFragment;
    }

    @Override
    public void onFailure(VolleyError error) {
        // On failure the entries already loaded are kept, and only the loading indicator and empty
        // state are updated.
        eventFragment.listView.finishLoading();
        eventFragment.updateEmptyState();
    }

    @Override
    public void onSuccess(String result) {
        eventFragment.listView.finishLoading();
        List<MyActivityBean> activities = JsonParser.parse(result, ResponseBean.class).getActivityList();
        // A missing list is treated as empty so that addAll and the size check below do not throw.
        if (activities == null) {
            activities = Collections.emptyList();
        }
        eventFragment.activities.addAll(activities);
        eventFragment.adapter.setData(eventFragment.activities);
        eventFragment.updateEmptyState();

        // For example, 7 entries marks the last page and disables pull-up, while 10 keeps it on.
        if (activities.size() < 10) {
            eventFragment.hasMore = false;
            eventFragment.listView.setPullLoadEnable(false);
        } else {
            eventFragment.hasMore = true;
            eventFragment.listView.setPullLoadEnable(true);
        }
    }
}
