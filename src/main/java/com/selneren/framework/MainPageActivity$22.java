/*
 * Dialog listener whose positive button opens CitySelectMActivity with extra reqCode 200 and then
 * dismisses the dialog through DialogUtil. Because it uses startActivity, no result comes back to
 * the activity, unlike MainPageActivity$7 and $8.
 */
package com.selneren.framework;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.dev.util.DialogUtil;
import com.selneren.city.CitySelectMActivity;

class MainPageActivity$22  implements DialogButtonListener {
    final MainPageActivity activity;

    MainPageActivity$22(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClick() {
        Intent intent;
        intent = new Intent(activity, CitySelectMActivity.class);
        intent.putExtra("reqCode", 200);
        activity.startActivity(intent);
        DialogUtil.dismissDialog();
    }

    @Override
    public void onNegativeButtonClick() {
    }
}
