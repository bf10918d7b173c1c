package com.selneren.framework;

import android.content.SharedPreferences;

import com.dev.view.togglebutton.OnToggleChangedListener;

class SetupActivity$1 implements OnToggleChangedListener {
    final SetupActivity this$0;


    SetupActivity$1(SetupActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onToggle(boolean flag) {
        // Stores the switch under "ispush", the key initView reads back. commit writes
        // synchronously.
        SharedPreferences.Editor editor = this$0.sp.edit();
        editor.putBoolean("ispush", flag);
        editor.commit();
    }
}
