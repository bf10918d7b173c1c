/*
 * Dialog listener for the login prompt in MovieDetailsActivity$15. The positive button opens
 * LoginActivity with type 0 for a result under request code 400; the negative button does nothing.
 */
package com.selneren.framework;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;

class MovieDetailsActivity$15$1 implements DialogButtonListener {
    final MovieDetailsActivity$15 this$1;

    MovieDetailsActivity$15$1(MovieDetailsActivity$15 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onPositiveButtonClick() {
        Intent i = new Intent(this.this$1.activity, LoginActivity.class);
        i.putExtra("type", 0);
        this.this$1.activity.startActivityForResult(i, 400);
    }

    @Override
    public void onNegativeButtonClick() {
    }
}
