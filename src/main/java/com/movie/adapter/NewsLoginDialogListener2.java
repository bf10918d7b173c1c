/*
 * Buttons of the login prompt shown by NewsUpClickListener2. The positive button opens
 * UserHallActivity from the adapter's context with extra "type" set to 0, and the negative button
 * does nothing.
 */
package com.movie.adapter;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.selneren.framework.UserHallActivity;

class NewsLoginDialogListener2 implements DialogButtonListener {
    final NewsUpClickListener2 listener;

    NewsLoginDialogListener2(NewsUpClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onNegativeButtonClick() {

    }

    @Override
    public void onPositiveButtonClick() {
        Intent intent = new Intent(
                listener.adapter.context,
                UserHallActivity.class);
        intent.putExtra("type", 0);
        listener.adapter.context.startActivity(intent);
    }
}
