/*
 * Dialog listener for the login prompt in MovieDetailsActivity$14. Confirming opens LoginActivity
 * with type 0 under request code 300; the negative button has no effect.
 */
package com.selneren.framework;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;

class MovieDetailsActivity$14$1 implements DialogButtonListener {
    final MovieDetailsActivity$14 this$1;

    MovieDetailsActivity$14$1(MovieDetailsActivity$14 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onNegativeButtonClick() {
    }

    @Override
    public void onPositiveButtonClick() {
        Intent i = new Intent(this.this$1.activity, LoginActivity.class);
        i.putExtra("type", 0);
        this.this$1.activity.startActivityForResult(i, 300);
    }
}
