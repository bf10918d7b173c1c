/*
 * Connects pull gestures on the hot movies list to the fragment. Pull-down calls refreshData, and
 * pull-up loads the next page unless noMoreData is set.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;

class HotPullListener implements OnPullRefreshListener {

    final HotMoviewFragment fragment;

    HotPullListener(HotMoviewFragment hotMoviewFragment) {
        fragment = hotMoviewFragment;
    }

    @Override
    public void onPullDownFinish() {
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.refreshData();
    }

    @Override
    public void onPullUpFinish() {
    }

    @Override
    public void onPullUpToRefresh() {
        if (fragment.noMoreData) {
            // With noMoreData set, a string resource is passed to k.a and loading ends without any
            // request.
            cn.trinea.android.common.a.k.a(
                    fragment.getActivity(),
                    fragment.getString(2131296438));
            fragment.listView.finishLoading();
        } else {
            // page rises before loadShowings, and the failure callbacks lower it again.
            fragment.page++;
            fragment.loadShowings();
        }

    }
}
