/*
 * Themed dialog for editing the nickname whose window opens with the soft keyboard hidden and
 * resizes to make room when the keyboard appears; initNickNameEditDialog supplies the layout and
 * button listeners after construction.
 */
package com.selneren.framework;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

class NickNameUpdateDialog extends Dialog {
    final UserInfoEditorActivity activity;

    public NickNameUpdateDialog(UserInfoEditorActivity activity, Context context,
                                int theme) {
        super(context, theme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }
}
