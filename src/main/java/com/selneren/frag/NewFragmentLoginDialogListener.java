/*
 * Button handler for NewFragment's login prompt: the positive button opens LoginNewActivity with a
 * type extra of 0, and the negative button does nothing.
 */
package com.selneren.frag;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.selneren.framework.LoginNewActivity;

class NewFragmentLoginDialogListener implements DialogButtonListener {
    final NewFragment fragment;

    NewFragmentLoginDialogListener(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativeButtonClick() {

    }

    @Override
    public void onPositiveButtonClick() {
        Intent intent = new Intent(fragment.getActivity(), LoginNewActivity.class);
        intent.putExtra("type", 0);
        // Needs the fragment to be attached, since getActivity() supplies both the context and the
        // starter.
        fragment.getActivity().startActivity(intent);
    }
}
