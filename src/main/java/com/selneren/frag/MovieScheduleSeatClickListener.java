/*
 * Click handler for one schedule entry in MoiveScheduleFragmentNew. Each instance carries its own
 * ScheduleDetailBean, and on a click that NoDoubleClickListener lets through it starts
 * SelectSeatActivity with that bean plus three of the fragment's fields as extras.
 */
package com.selneren.frag;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.bean.ScheduleDetailBean;
import com.selneren.framework.SelectSeatActivity;

class MovieScheduleSeatClickListener extends NoDoubleClickListener {
    /**
     * Fixed at construction, so every click on this view sends the same schedule entry.
     */
    private final ScheduleDetailBean bean;
    final MoiveScheduleFragmentNew fragment;


    MovieScheduleSeatClickListener(MoiveScheduleFragmentNew fragment, ScheduleDetailBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(fragment.getActivity(),
                SelectSeatActivity.class);
        intent.putExtra("ScheduleDetailBean", bean);
        intent.putExtra("cinemaName", fragment.filmTitle);
        intent.putExtra("screen_effect", fragment.cityCode);
        intent.putExtra("movieName", fragment.cinemaCode);

        fragment.getActivity().startActivity(intent);
    }
}
