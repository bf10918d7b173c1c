/*
 * Click handler for the hot movies screen whose onNoDoubleClick does nothing.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class HotNoOpClickListener extends NoDoubleClickListener {

    final HotMoviewFragment fragment;

    HotNoOpClickListener(HotMoviewFragment hotMoviewFragment) {
        fragment = hotMoviewFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // no-op

    }
}
