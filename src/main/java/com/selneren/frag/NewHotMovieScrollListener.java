/*
 * Scroll listener for NewHotMoviewFragment whose two callbacks do nothing, so attaching it changes
 * neither scrolling nor loading.
 */
package com.selneren.frag;

import android.widget.AbsListView;

class NewHotMovieScrollListener implements AbsListView.OnScrollListener {
    final NewHotMoviewFragment fragment;

    NewHotMovieScrollListener(NewHotMoviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }
}
