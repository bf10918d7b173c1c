/*
 * Callback that receives the schedule whose buy button was clicked.
 */
package com.movie.adapter;

import com.selneren.jsonbean.apis.RspFastTicketSchedule;

public interface ScheduleSelectListener2 {
    void itemSelect(RspFastTicketSchedule schedule);
}
