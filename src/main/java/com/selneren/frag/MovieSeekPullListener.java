package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;

class MovieSeekPullListener implements OnPullRefreshListener {
    final MovieSeekResultFragment fragment;

    MovieSeekPullListener(MovieSeekResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.page = 0;
        fragment.requestResults(fragment.page);
    }

    @Override
    public void onPullDownFinish() {

    }

    @Override
    public void onPullUpToRefresh() {
        // The page is advanced before the request. MovieSeekResultCallback steps it back on
        // failure when pageNum exceeds 0.
        fragment.page = fragment.page + 1;
        fragment.requestResults(fragment.page);
    }

    @Override
    public void onPullUpFinish() {

    }

}
