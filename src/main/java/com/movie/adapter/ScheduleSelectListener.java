/*
 * Callback that receives the schedule whose buy button the user tapped.
 */
package com.movie.adapter;

import com.selneren.bean.ScheduleDetailBean;

public interface ScheduleSelectListener {
    public void itemSelect(ScheduleDetailBean scheduleDetailBean);
}
