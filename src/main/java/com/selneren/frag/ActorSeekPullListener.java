/*
 * Turns pull gestures on the actor search list into page loads on ActorSeekResultFragment,
 * resetting to page 0 on pull-down and advancing one page on pull-up.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;

class ActorSeekPullListener implements OnPullRefreshListener {
    final ActorSeekResultFragment fragment;

    ActorSeekPullListener(ActorSeekResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.page = 0;
        fragment.loadPage(fragment.page);
    }

    @Override
    public void onPullDownFinish() {

    }

    @Override
    public void onPullUpToRefresh() {
        // The page is advanced before loadPage, so it is the new page number that gets requested.
        fragment.page = fragment.page + 1;
        fragment.loadPage(fragment.page);
    }

    @Override
    public void onPullUpFinish() {

    }
}
