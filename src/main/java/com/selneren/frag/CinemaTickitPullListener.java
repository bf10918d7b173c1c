/*
 * Turns pull gestures into cinema searches for the fragment's current tag. Pull-down resets that
 * tag's page to "1" and turns load-more back on. Pull-up, while load-more is on, raises the stored
 * page and searches again.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;

class CinemaTickitPullListener implements OnPullRefreshListener {
    final CinemaBuyTickitNewFragment fragment;

    CinemaTickitPullListener(CinemaBuyTickitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        if (fragment.mapPage != null) {
            fragment.mapEnableLoadMore.put(fragment.tag, true);
            fragment.mapPage.put(fragment.tag, "1");
            fragment.requestCinemaSearch(fragment.mapPageSize);
        }
    }

    @Override
    public void onPullUpToRefresh() {
        if (fragment.mapPage != null && fragment.mapEnableLoadMore.get(fragment.tag)) {
            String tmp = fragment.mapPage.get(fragment.tag);
            if (tmp != null) {
                // The page is stored as text, so "2" is parsed, raised to 3 and stored as "3"
                // before the search. This local mapPageSize holds the page number, while the
                // search receives the fragment's mapPageSize field.
                int mapPageSize = Integer.parseInt(tmp);
                mapPageSize++;
                fragment.mapPage.put(fragment.tag, mapPageSize + "");
                fragment.requestCinemaSearch(fragment.mapPageSize);
            }
        }
    }

    @Override
    public void onPullDownFinish() {

    }

    @Override
    public void onPullUpFinish() {

    }
}
