/*
 * Passes a buy-button tap, with the schedule at the captured position, to the adapter's
 * selectListener; nothing happens when no listener is set.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.bean.ScheduleDetailBean;

class ScheduleClickListener extends NoDoubleClickListener {

    final ScheduleAdapter adapter;

    private final int position;

    ScheduleClickListener(ScheduleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if(adapter.selectListener != null){
            adapter.selectListener.itemSelect((ScheduleDetailBean) adapter.getItem(position));
        }
    }
}
