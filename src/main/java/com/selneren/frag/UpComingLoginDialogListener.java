/*
 * Handles the buttons of a login prompt. Cancelling hides the loading dialog. Confirming starts
 * LoginActivity with type 0 for a result under request code 200, and that result returns to this
 * fragment.
 */
package com.selneren.frag;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.dev.util.DialogUtil;
import com.selneren.framework.LoginActivity;

class UpComingLoginDialogListener implements DialogButtonListener {
    final UpComingMovieFragment fragment;

    UpComingLoginDialogListener(UpComingMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativeButtonClick() {
        DialogUtil.hideLoading();
    }

    @Override
    public void onPositiveButtonClick() {
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        intent.putExtra("type", 0);
        fragment.startActivityForResult(intent, 200);
    }
}
