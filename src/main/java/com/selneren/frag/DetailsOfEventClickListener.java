/*
 * Handles clicks, guarded against double clicks, by calling onChangeSelect on the fragment's
 * listener when one is set; with no listener, a click does nothing.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class DetailsOfEventClickListener extends NoDoubleClickListener {
    final DetailsOfEventFragment fragment;

    DetailsOfEventClickListener(DetailsOfEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onChangeSelect();
        }
    }
}
