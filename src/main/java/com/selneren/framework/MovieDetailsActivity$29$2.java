/*
 * Dialog listener whose positive and negative buttons both call back on the activity. The dialog
 * leads to the same result whichever button is pressed.
 */
package com.selneren.framework;

import com.dev.listener.DialogButtonListener;

class MovieDetailsActivity$29$2 implements DialogButtonListener {
    final MovieDetailsActivity$29 this$1;

    MovieDetailsActivity$29$2(MovieDetailsActivity$29 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onPositiveButtonClick() {
        this.this$1.activity.back();
    }

    @Override
    public void onNegativeButtonClick() {
        this.this$1.activity.back();
    }
}
