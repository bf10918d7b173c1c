/*
 * Drives NewHotMoviewFragment's showing list: pull-down closes the DialogUtil dialog and
 * refreshes, and pull-up loads the next page.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import com.dev.controls.OnPullRefreshListener;
import com.dev.util.DialogUtil;

class NewHotMoviePullListener implements OnPullRefreshListener {
    final NewHotMoviewFragment fragment;

    NewHotMoviePullListener(NewHotMoviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        DialogUtil.dismiss();
        fragment.refreshShowings();
    }

    @Override
    public void onPullDownFinish() {

    }

    @Override
    public void onPullUpToRefresh() {
        if (fragment.noMoreData) {
            cn.trinea.android.common.a.k.a(fragment.getActivity(), fragment.getString(R.string.aleadyalldata));
            fragment.listView.stopRefresh();
            return;
        }
        // Skips a pull-up while a load is in flight; NewHotMovieShowingLoadCallback clears loading
        // on either outcome and steps pageIndex back on failure.
        if (fragment.loading)
            return;
        fragment.pageIndex += 1;
        fragment.loadMoreShowings();
    }

    @Override
    public void onPullUpFinish() {

    }
}
