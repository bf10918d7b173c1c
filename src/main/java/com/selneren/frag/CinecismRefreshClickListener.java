/*
 * Handles the refresh button, guarded against double clicks, by resetting CinecismFragment to page
 * 0 and reloading it, the same as a pull-down does.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class CinecismRefreshClickListener extends NoDoubleClickListener {
    final CinecismFragment fragment;

    CinecismRefreshClickListener(CinecismFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        fragment.page = 0;
        fragment.loadPage(fragment.page);
    }
}
