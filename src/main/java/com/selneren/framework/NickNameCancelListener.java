/*
 * Closes the activity's shared nickname dialog when its cancel button is pressed, leaving every
 * field as it was.
 */
package com.selneren.framework;

import android.view.View;

class NickNameCancelListener implements View.OnClickListener {
    final UserInfoEditorActivity activity;

    NickNameCancelListener(UserInfoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
