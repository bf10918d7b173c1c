/*
 * Pairs one ActivityBean with a list of ScheduleBean entries; both start null until set.
 */
package com.selneren.jsonbean.apis;

import java.util.List;

public class ActivitySchedule {
    private ActivityBean activity;
    /**
     * The getter returns this same list reference, so changes made through it show here.
     */
    private List<ScheduleBean> schedule;

    public ActivityBean getActivity() {
        return activity;
    }

    public List<ScheduleBean> getSchedule() {
        return schedule;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setSchedule(List<ScheduleBean> schedule) {
        this.schedule = schedule;
    }
}
