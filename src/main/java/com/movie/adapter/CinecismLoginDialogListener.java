/*
 * Dialog button handler that keeps a CinecismAdapter2 only for its context: the positive button
 * starts UserHallActivity with extra "type" set to 0, and the negative button does nothing.
 */
package com.movie.adapter;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.selneren.framework.UserHallActivity;

class CinecismLoginDialogListener implements DialogButtonListener {
    final CinecismAdapter2 adapter;

    CinecismLoginDialogListener(CinecismAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNegativeButtonClick() {
    }

    @Override
    public void onPositiveButtonClick() {
        Intent intent = new Intent(adapter.context, UserHallActivity.class);
        intent.putExtra("type", 0);
        adapter.context.startActivity(intent);
    }
}
