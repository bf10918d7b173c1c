/*
 * Handles the server's answer on whether the current user may join an event, and dismisses the
 * progress dialog on both failure and success. An answer of "false" marks the adapter's activity
 * as not joinable and redraws the list. Any other answer, when a schedule was given, copies the
 * fragment's event and that schedule into beans and starts SelectSeatActivity with them.
 */
package com.selneren.frag;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.ScheduleDetailBean;
import com.selneren.bean.UsableActivity;
import com.selneren.framework.SelectSeatActivity;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ActivityBean;
import com.selneren.jsonbean.apis.CanJoinActivityRsp;
import com.selneren.jsonbean.apis.ScheduleBean;

import cn.trinea.android.common.util.j;

class CanJoinActivityCallback implements HttpCallback {
    final GoupiaoOfEventFragment goupiaoFragment;
    private final ScheduleBean schedule;

    CanJoinActivityCallback(GoupiaoOfEventFragment fragment, ScheduleBean schedule) {
        goupiaoFragment = fragment;
        this.schedule = schedule;
    }

    @Override
    public void onFailure(VolleyError error) {
        DialogUtil.dismiss();
    }

    @Override
    public void onSuccess(String result) {
        DialogUtil.dismiss();

        // The isJoinActivity part is read out of the general ResponseBean wrapper. When it is
        // null, nothing happens beyond dismissing the dialog.
        CanJoinActivityRsp canJoinActivityRsp = JsonParser.parse(result, ResponseBean.class)
                .getIsJoinActivity();
        if (canJoinActivityRsp != null) {
            // The check ignores case and surrounding spaces, so " FALSE " counts as a refusal. A
            // null or any other value, such as "true", falls through to the seat-selection branch.
            if ((canJoinActivityRsp.getIsJoin() != null)
                    && ("false".equals(canJoinActivityRsp.getIsJoin().toLowerCase().trim()))) {
                goupiaoFragment.showToast("当前用户不能参加此次活动");
                // The list is redrawn after canJoin is set to false so the row shows its new
                // state.
                goupiaoFragment.adapter.getActivity().setCanJoin(false);
                goupiaoFragment.adapter.notifyDataSetChanged();
            } else if (schedule != null) {
                // The event data comes from the fragment's activitySchedule field, not from the
                // schedule this callback was built with. Only the cinema and showing details come
                // from that schedule.
                ActivityBean activityBean = goupiaoFragment.activitySchedule.getActivity();
                UsableActivity usableActivity = new UsableActivity();
                usableActivity.setId(activityBean.getId());
                usableActivity.setAttain(activityBean.getAttain());
                usableActivity.setReduce(activityBean.getReduce());
                usableActivity.setAdd_time(activityBean.getAdd_time());
                usableActivity.setEnd_time(activityBean.getEnd_time());
                usableActivity.setType(activityBean.getType());
                usableActivity.setName(activityBean.getName());

                CinemaSearch cinemaEntity = new CinemaSearch();
                ScheduleDetailBean entity = new ScheduleDetailBean();
                cinemaEntity.setName(schedule.getCinema_name());
                cinemaEntity.setScreen_effect(schedule.getFilm_formats());
                entity.setId(schedule.getSchedule_id());
                entity.setWeek(schedule.getWeek());
                entity.setDate(j.c(schedule.getStart_time(),
                        "yyyyMMdd"));
                entity.setStart_time(schedule.getStart_time());
                entity.setLanguage(schedule.getLanguage());
                entity.setScreen_name(schedule.getScreen_name());
                entity.setService_price(schedule.getService_price());
                entity.setStandard_price(schedule.getStandard_price());
                entity.setPrice_real(schedule.getPrice_real());

                // The four extra keys below are the names the seat screen receives, so renaming
                // one here needs the same change where SelectSeatActivity reads it.
                Intent intent = new Intent(goupiaoFragment.getActivity(),
                        SelectSeatActivity.class);
                intent.putExtra("ScheduleDetailBean", entity);
                intent.putExtra("CinemaItemEntity", cinemaEntity);
                intent.putExtra("movieName", schedule.getFilm_name());
                intent.putExtra("usableActivity", usableActivity);
                goupiaoFragment.getActivity().startActivity(intent);
            }
        }
    }
}
