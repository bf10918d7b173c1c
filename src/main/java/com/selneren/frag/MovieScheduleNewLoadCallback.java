/*
 * Loads the schedule for MoiveScheduleFragmentNew. After dismissing the DialogUtil dialog, it
 * stores the returned schedule in the fragment's details and calls populateSchedule to build the
 * view from it.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.FilmCinemaScheduleRsp;

import java.util.ArrayList;

class MovieScheduleNewLoadCallback implements HttpCallback {
    final MoiveScheduleFragmentNew fragment;

    MovieScheduleNewLoadCallback(MoiveScheduleFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError e) {
        // A failed request only closes the dialog; details and the displayed schedule stay
        // unchanged.
        DialogUtil.dismiss();
    }

    @Override
    public void onSuccess(String response) {
        DialogUtil.dismiss();
        ResponseBean rsBean = JsonParser.parse(response,
                ResponseBean.class);
        FilmCinemaScheduleRsp filmCinemaScheduleRsp = rsBean.getFilmCinemaSchedule();
        fragment.details = filmCinemaScheduleRsp.getData().getSchedule();
        // A missing schedule becomes an empty list, so populateSchedule always receives a non-null
        // details.
        if (fragment.details == null) {
            fragment.details = new ArrayList<>();
        }
        fragment.populateSchedule();
    }
}
