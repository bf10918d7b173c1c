/*
 * Click handler that calls refreshShowings on NewHotMoviewFragment, the same refresh a pull-down
 * triggers.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class NewHotMovieRefreshClickListener extends NoDoubleClickListener {
    final NewHotMoviewFragment fragment;

    NewHotMovieRefreshClickListener(NewHotMoviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.refreshShowings();
    }
}
