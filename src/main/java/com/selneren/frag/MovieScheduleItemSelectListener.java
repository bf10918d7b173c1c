/*
 * Opens SelectSeatActivity when a schedule row is picked in MoiveScheduleFragment, passing the
 * chosen ScheduleDetailBean and the fragment's cinemaSearch and filmDate as extras.
 */
package com.selneren.frag;

import android.content.Intent;

import com.movie.adapter.ScheduleSelectListener;
import com.selneren.bean.ScheduleDetailBean;
import com.selneren.framework.SelectSeatActivity;

class MovieScheduleItemSelectListener implements ScheduleSelectListener {
    final MoiveScheduleFragment fragment;

    MovieScheduleItemSelectListener(MoiveScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemSelect(ScheduleDetailBean scheduleDetailBean) {
        Intent intent = new Intent(fragment.getActivity(),
                SelectSeatActivity.class);
        intent.putExtra("ScheduleDetailBean", scheduleDetailBean);
        intent.putExtra("CinemaItemEntity", fragment.cinemaSearch);
        intent.putExtra("movieName", fragment.filmDate);
        // The activity is started through getActivity(), so the fragment must still be attached
        // when a row is chosen.
        fragment.getActivity().startActivity(intent);

    }
}
