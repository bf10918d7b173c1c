/*
 * Click listener that asks the finished-order fragment's host activity to change tabs, with
 * NoDoubleClickListener filtering repeated taps.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class ChangeTabClickListener extends NoDoubleClickListener {
    final FinishedOrderFragment finishedOrderFragment;

    ChangeTabClickListener(FinishedOrderFragment finishedOrderFragment) {
        this.finishedOrderFragment = finishedOrderFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        finishedOrderFragment.orderActivity.setOnToChangeTab();
    }
}
