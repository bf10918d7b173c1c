/*
 * Dialog button listener for the handler in MovieDetailsActivity$1. The positive button opens
 * LoginActivity for a result, and the negative button does nothing.
 */
package com.selneren.framework;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;

class MovieDetailsActivity$1$1 implements DialogButtonListener {
    final MovieDetailsActivity$1 this$1;

    MovieDetailsActivity$1$1(MovieDetailsActivity$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onPositiveButtonClick() {
        Intent intent = new Intent(this.this$1.activity, LoginActivity.class);
        intent.putExtra("type", 0);
        // The request code is 500, the same number as the message code that the handler reacts to.
        this.this$1.activity.startActivityForResult(intent, 500);
    }

    @Override
    public void onNegativeButtonClick() {
    }
}
