/*
 * Maps pull gestures on UpComingMovieFragment's list. Pull-down calls refreshData. Pull-up, unless
 * noMoreData is set, raises the page by one and calls reloadShowing.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;
import com.selneren.framework.R;
import cn.trinea.android.common.util.ToastUtils;

class UpComingPullListener2 implements OnPullRefreshListener {
    final UpComingMovieFragment fragment;

    UpComingPullListener2(UpComingMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.refreshData();
    }

    @Override
    public void onPullUpToRefresh() {
        // No request is made on this path, so finishLoading must end the pull-up indicator here.
        if (fragment.noMoreData) {
            ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.movie_more));
            fragment.listView.finishLoading();

            return;
        }
        fragment.page += 1;
        fragment.reloadShowing();
    }

    @Override
    public void onPullDownFinish() {

    }

    @Override
    public void onPullUpFinish() {

    }
}
