package com.selneren.framework;

import com.dev.listener.DialogButtonListener;

/**
 * Handler for the logout confirmation dialog. The negative button does nothing, and only the
 * positive button sends the logout request.
 */
class SetupActivity$MyNoDoubleClick$1 implements DialogButtonListener {
    final SetupActivity$MyNoDoubleClick this$1;

    SetupActivity$MyNoDoubleClick$1(SetupActivity$MyNoDoubleClick setupactivity$mynodoubleclick) {
        this$1 = setupactivity$mynodoubleclick;
    }

    @Override
    public void onNegativeButtonClick() {
    }

    @Override
    public void onPositiveButtonClick() {
        this$1.this$0.logout();
    }
}
