/*
 * Receives a cinema's film schedule for MoiveScheduleFragment, dismisses the DialogUtil dialog,
 * stores the schedule list on the fragment and hands it to the adapter.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.FilmCinemaScheduleRsp;

class MovieScheduleCallback implements HttpCallback {
    final MoiveScheduleFragment fragment;

    MovieScheduleCallback(MoiveScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError e) {
        DialogUtil.dismiss();
        // The failure's message is passed on together with the host activity; the stored schedule
        // is left as it was.
        cn.trinea.android.common.a.k.a(fragment.getActivity(), e.getMessage());
    }

    @Override
    public void onSuccess(String response) {
        DialogUtil.dismiss();
        ResponseBean rsBean = JsonParser.parse(response,
                ResponseBean.class);
        FilmCinemaScheduleRsp filmCinemaScheduleRsp = rsBean.getFilmCinemaSchedule();
        fragment.scheduleDetails = filmCinemaScheduleRsp.getData().getSchedule();
        if (fragment.scheduleDetails != null) {
            fragment.adapter.setSchedules(fragment.scheduleDetails);
        }

        // When scrollEnable is set, the view pager is resized to the number of schedule entries,
        // so 6 entries give changeViewPagerHeight(6); a null schedule skips both the adapter
        // update and the resize.
        if (fragment.scrollEnable && fragment.scheduleDetails != null) {
            int acount = fragment.scheduleDetails.size();
            fragment.changeViewPagerHeight(acount);
        }


    }
}
