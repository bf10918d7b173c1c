/*
 * Buttons of the login prompt raised by ScheduleClickHandler. Cancel does nothing. Confirm opens
 * LoginActivity with type 0 from the event fragment's host activity, for a result with request
 * code 501.
 */
package com.selneren.frag;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.selneren.framework.LoginActivity;

class LoginDialogListener2 implements DialogButtonListener {
    final ScheduleClickHandler scheduleClickHandler;

    LoginDialogListener2(ScheduleClickHandler scheduleClickHandler) {
        this.scheduleClickHandler = scheduleClickHandler;
    }

    @Override
    public void onNegativeButtonClick() {
    }

    @Override
    public void onPositiveButtonClick() {
        Intent intent = new Intent(scheduleClickHandler.goupiaoFragment.getActivity(),
                LoginActivity.class);
        intent.putExtra("type", 0);
        scheduleClickHandler.goupiaoFragment.getActivity().startActivityForResult(intent,
                501);
    }
}
