/*
 * Dialog listener used by MovieDetailsActivity$10. Confirming calls startVideoActivity on the
 * activity; the negative button leaves everything unchanged.
 */
package com.selneren.framework;

import com.dev.listener.DialogButtonListener;

class MovieDetailsActivity$10$1 implements DialogButtonListener {
    final MovieDetailsActivity$10 this$1;

    MovieDetailsActivity$10$1(MovieDetailsActivity$10 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onNegativeButtonClick() {
    }

    @Override
    public void onPositiveButtonClick() {
        this.this$1.activity.startVideoActivity();
    }
}
