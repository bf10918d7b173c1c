/*
 * Handles clicks, guarded against double clicks by NoDoubleClickListener, by asking the fragment's
 * order activity to change tab.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class CancelOrderTabClickListener extends NoDoubleClickListener {
    final CancelOrderFragment fragment;

    CancelOrderTabClickListener(CancelOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.orderActivity.setOnToChangeTab();
    }
}
