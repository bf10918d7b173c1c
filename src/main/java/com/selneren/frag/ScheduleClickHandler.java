/*
 * Handles a tap on a schedule row. A logged-out user gets a prompt whose confirm button leads to
 * login. A logged-in user has the fragment's schedule field set from activitySchedule, and then
 * joinActivity starts for the tapped schedule.
 */
package com.selneren.frag;

import com.dev.util.DialogUtil;
import com.selneren.adapter.ScheduleClickListener;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.apis.ScheduleBean;
import com.selneren.util.AppConfig;

class ScheduleClickHandler implements ScheduleClickListener {
    final GoupiaoOfEventFragment goupiaoFragment;

    ScheduleClickHandler(GoupiaoOfEventFragment goupiaoFragment2) {
        this.goupiaoFragment = goupiaoFragment2;
    }

    @Override
    public void onScheduleClick(ScheduleBean schedule) {
        if (!AppConfig.isLoggedIn()) {
            DialogUtil.showDialog(MovieBaseApplication.curContext, 0, "温馨提示", "请先登录", "取消",
                    "登录", new LoginDialogListener2(this));
        } else {
            // The field takes activitySchedule, while the tapped schedule is passed to
            // joinActivity separately.
            goupiaoFragment.schedule = goupiaoFragment.activitySchedule;
            goupiaoFragment.joinActivity(schedule);
        }

    }
}
