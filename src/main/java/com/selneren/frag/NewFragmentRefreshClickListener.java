/*
 * Click handler that reloads NewFragment's news from page 0, the same request a pull-down makes.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class NewFragmentRefreshClickListener extends NoDoubleClickListener {
    final NewFragment fragment;

    NewFragmentRefreshClickListener(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.page = 0;
        fragment.loadNews(fragment.page);
    }

}
