/*
 * Tracks the first visible row of the hot movies list in count. The adapter's playback is paused
 * while the list moves.
 */
package com.selneren.frag;

import android.widget.AbsListView;

class HotScrollListener implements AbsListView.OnScrollListener {

    final HotMoviewFragment fragment;

    HotScrollListener(HotMoviewFragment hotMoviewFragment) {
        fragment = hotMoviewFragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        fragment.count = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state other than idle, whether touch scrolling or fling, turns playback off.
        if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE != scrollState) {
            fragment.myAdapter.setPlaying(false);
        } else {
            // Once scrolling stops and the fragment is visible, playback resumes only while count
            // is 0 or 1. At count 2 or more it stays off.
            if (fragment.mVisible) {
                fragment.myAdapter
                        .setPlaying(fragment.count > 1 ? false
                                : true);
            }
        }
    }
}
