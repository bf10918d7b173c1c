package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dev.UIActivity.TakePhotoActivity;
import com.dev.listener.NoDoubleClickListener;
import com.selneren.city.CitySelectMActivity;

class MyOnclink extends NoDoubleClickListener {
    final UserInfoEditorActivity activity;

    MyOnclink(UserInfoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent;
        // onActivityResult dispatches on result codes, so the request codes here do not select the
        // handling.
        switch (v.getId()) {
            case R.id.image_btn_topbar_left:
                activity.back();
                break;
            case R.id.lineLayNickName:
                // A dialog that is showing is dismissed and then shown again below. A null dialog
                // is built first.
                if (activity.dialog != null) {
                    if (activity.dialog.isShowing()) {
                        activity.dialog.dismiss();
                    }
                } else {
                    activity.initNickNameEditDialog();
                }
                final EditText editNickName = (EditText) activity.dialog
                        .findViewById(R.id.dialog_text_nickname);
                String nickName = activity.txtNickName.getText().toString();
                // Prefills the input with the current nickname and puts the cursor at the end.
                if (nickName != null && !"".equals(nickName)) {
                    editNickName.setText(nickName);
                    editNickName.setSelection(nickName.length());
                }

                activity.dialog.show();
                break;
            case R.id.lineLay_login_pwd:
                intent = new Intent(activity, ForgetPwdActivity.class);
                intent.putExtra("resetpwd", "1");
                intent.putExtra("tag", "UserInfoEditorActivity");
                intent.putExtra("fromact", "useredit");
                activity.startActivity(intent);
                break;
            case R.id.lineLay_image_head:
                intent = new Intent(activity, TakePhotoActivity.class);
                // onActivityResult handles the picked image only under result code 1000.
                activity.startActivityForResult(intent, 1);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.left_out);
                break;
            case R.id.lineLay_pay_pwd:
                intent = new Intent(activity, SetPaypwdActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.lineLay_birthday:
                String arg = activity.txt_birthday.getText().toString();
                intent = new Intent(activity, DialogDateSelectActivity.class);
                Bundle bundle = new Bundle();
                // The unset placeholder is mapped to 1970-01-01, the same way back_() does, so the
                // picker gets a yyyy-MM-dd value.
                if(activity.getResources().getString(R.string.ID_ChoiceBirthday).equals(arg)){
                    arg = "1970-01-01";
                }
                bundle.putString("date", arg);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 10);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.left_out);
                break;
            case R.id.lineLay_sex:
                String sex = activity.txtGender.getText().toString();
                intent = new Intent(activity, DialogSexSelectActivity.class);
                Bundle bundle2 = new Bundle();
                // The current sex text is passed under the key "date", the same key the birthday
                // picker uses.
                bundle2.putString("date", sex);
                intent.putExtras(bundle2);
                activity.startActivityForResult(intent, 20);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.left_out);
                break;
            case R.id.lineLay_address:
                intent = new Intent(activity, CitySelectMActivity.class);
                // 230 is sent both as an extra and as the request code. The city result is matched
                // by result code 230.
                intent.putExtra("reqCode", 230);
                activity.startActivityForResult(intent, 230);
                break;
            case R.id.lineLay_phone:
                intent = new Intent(activity, SetPhoneActivity.class);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
