/*
 * Handles the two buttons of the save-confirmation dialog that back_ shows when ischange is set.
 * Cancel leaves the screen, first clearing the current user's head image uri if the picture was
 * changed. Confirm gathers the edited fields from the activity into a new User and sends it
 * through saveUserInfo.
 */
package com.selneren.framework;

import com.dev.listener.DialogButtonListener;
import com.selneren.util.AppConfig;
import com.selneren.jsonbean.apis.User;

class ConfirmDialogListener implements DialogButtonListener {
    final UserInfoEditorActivity activity;

    ConfirmDialogListener(UserInfoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegativeButtonClick() {
        // Both flags must be set; onActivityResult sets them together when a newly picked picture
        // differs from the stored one.
        if ((activity.ischange && activity.isHeadImgChange)) {
            AppConfig.getCurrentUser().setHeadimg_uri(null);
        }
        activity.back();
    }

    @Override
    public void onPositiveButtonClick() {
        User sentUser = new User();
        if (activity.bitmap != null && !"".equals(activity.bitmap)) {
            sentUser.setHeadimg(UserInfoEditorActivity.getBitmapStrBase64(activity.bitmap));
        }
        sentUser.setHeadimg_uri(activity.imageuri);
        sentUser.setNickname(activity.txtNickName.getText().toString());
        sentUser.setSex(activity.sexCode);
        if (activity.birthday != null){
            if (!"".equals(activity.birthday)) {
                sentUser.setBirthday(activity.birthday);
                sentUser.setBirthday_format(activity.txt_birthday.getText().toString());
            }
        }
        sentUser.setCity(activity.txt_address.getText().toString());
        sentUser.setPhone(AppConfig.getCurrentUser().getPhone());
        activity.saveUserInfo(sentUser, activity.imageuri);
    }
}
