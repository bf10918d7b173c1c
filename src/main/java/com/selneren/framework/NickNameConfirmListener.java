/*
 * Confirm button of the nickname dialog: it accepts non-blank text and shows it on the screen.
 * Only when the text differs from the snapshot taken in initdata does it mark the screen changed
 * and save the current user at once.
 */
package com.selneren.framework;

import android.view.View;
import android.widget.EditText;

import cn.trinea.android.common.util.k;

import com.selneren.util.AppConfig;

class NickNameConfirmListener implements View.OnClickListener {
    final UserInfoEditorActivity activity;
    private final EditText editNickName;

    NickNameConfirmListener(UserInfoEditorActivity activity, EditText editNickName) {
        this.activity = activity;
        this.editNickName = editNickName;
    }

    @Override
    public void onClick(View v) {
        String nickName = editNickName.getText().toString();
        // The blank check uses the trimmed text, but the untrimmed text is what gets shown and
        // saved; on blank input the dialog stays open.
        if (nickName != null && !"".equals(nickName.trim())) {
            activity.txtNickName.setText(nickName);
            if (!activity.use.getNickname().equals(nickName)) {
                activity.ischange = true;
                AppConfig.getCurrentUser().setNickname(nickName);
                activity.saveUserInfo(AppConfig.getCurrentUser(), activity.imageuri);
            }
            activity.dialog.dismiss();
        } else {
            k.a(activity, "昵称不能为空..");
        }
    }
}
