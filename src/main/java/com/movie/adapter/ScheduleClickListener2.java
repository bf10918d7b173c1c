/*
 * Turns a buy button click into a schedule selection: it parses the position the adapter stored in
 * the button's tag, looks that schedule up in the adapter's current list and passes it to the
 * ScheduleSelectListener2, doing nothing when no listener is set or the entry is null.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.jsonbean.apis.RspFastTicketSchedule;

class ScheduleClickListener2 extends NoDoubleClickListener {
    final ScheduleAdapter2 adapter;

    ScheduleClickListener2(ScheduleAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if(this.adapter.listener != null) {
            int idx = Integer.parseInt(v.getTag().toString());
            RspFastTicketSchedule schedule = this.adapter.getSchedule(idx);
            if(schedule != null) {
                this.adapter.listener.itemSelect(schedule);
            }
        }
    }
}
