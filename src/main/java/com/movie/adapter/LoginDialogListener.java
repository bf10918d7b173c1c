/*
 * Handles the login-required dialog: the positive button opens UserHallActivity with "type" 0
 * through the adapter's context, and the negative button does nothing.
 */
package com.movie.adapter;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.selneren.framework.UserHallActivity;

class LoginDialogListener implements DialogButtonListener {
    final CinecismAdapter adapter;

    LoginDialogListener(CinecismAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPositiveButtonClick() {
        Intent intent = new Intent(adapter.context, UserHallActivity.class);
        intent.putExtra("type", 0);
        adapter.context.startActivity(intent);
    }

    @Override
    public void onNegativeButtonClick() {
    }
}
