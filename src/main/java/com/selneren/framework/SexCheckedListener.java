/*
 * Keeps sexCode and the two radio button colours in step with the sex radio group: the boy button
 * selects code 1, and any other checked id selects 2.
 */
package com.selneren.framework;

import android.graphics.Color;
import android.widget.RadioGroup;

class SexCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final UserInfoEditorActivity activity;

    SexCheckedListener(UserInfoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (activity.rb_sex_boy.getId() == i) {
            activity.sexCode = "1";
            activity.rb_sex_girl.setTextColor(Color.rgb(145, 145, 145));
            activity.rb_sex_boy.setTextColor(Color.WHITE);
        } else {
            activity.sexCode = "2";
            activity.rb_sex_girl.setTextColor(Color.WHITE);
            activity.rb_sex_boy.setTextColor(Color.rgb(145, 145, 145));
        }
    }
}
