/*
 * Handles the reply for one page of the event schedule, where pages count from 1. Success ends the
 * progress and loading state, then decides from the page size whether pull-up loading stays on.
 * Page 1 is handed to bindSchedule, and later pages are appended to scheduleList. Failure steps
 * page back so the next pull-up asks for it again.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ActivitySchedule;

class EventScheduleCallback implements HttpCallback {

    final GoupiaoOfEventFragment fragment;

    EventScheduleCallback(GoupiaoOfEventFragment goupiaoOfEventFragment) {
        fragment = goupiaoOfEventFragment;
    }

    @Override
    public void onFailure(VolleyError error) {
        DialogUtil.dismissProgress();
        fragment.listView.finishLoading();
        // Page 1 is never rolled back, which matches the reset to 1 on pull-down.
        if (fragment.page > 1) {
            fragment.page--;
        }
    }

    @Override
    public void onSuccess(String result) {

        DialogUtil.dismissProgress();
        fragment.listView.finishLoading();

        ResponseBean bean = JsonParser.parse(result, ResponseBean.class);
        ActivitySchedule activitySchedule = bean.getActivitySchedule();

        if (activitySchedule.getSchedule() != null) {
            // With pageSize 10, a page of 7 entries sets hasMore to false, so the next pull-up
            // makes no request. A page of 10 keeps pull-up enabled.
            if (activitySchedule.getSchedule().size() < fragment.pageSize) {
                fragment.hasMore = false;
                fragment.listView.setPullLoadEnable(false);
            } else {
                fragment.listView.setPullLoadEnable(true);
            }
        } else {
            fragment.listView.setPullLoadEnable(true);
        }

        if (fragment.page == 1) {
            fragment.bindSchedule(activitySchedule);
        } else {
            // Entries are appended only when the adapter already holds data and the page has
            // entries; setData runs either way.
            if (fragment.adapter.getData() != null && activitySchedule.getSchedule() != null) {
                fragment.scheduleList.addAll(activitySchedule.getSchedule());
            }
            fragment.adapter.setData(fragment.scheduleList);
        }
    }
}
