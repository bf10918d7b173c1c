package com.selneren.frag;

import android.widget.AbsListView;

class UpComingScrollListener2 implements AbsListView.OnScrollListener {
    final UpComingMovieFragment fragment;

    UpComingScrollListener2(UpComingMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Stores the first visible position for the idle check below.
        fragment.visibleCount = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any non-idle state (0 is idle) stops the banner cycle. When idle and visible, it plays
        // only if the first visible position is 0 or 1.
        if (scrollState != 0) {
            fragment.adapter.setPlaying(false);
        } else if (fragment.userVisible) {
            fragment.adapter.setPlaying(fragment.visibleCount <= 1);
        }
    }

}
