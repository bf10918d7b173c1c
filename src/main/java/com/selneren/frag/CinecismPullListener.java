/*
 * Maps pull gestures on CinecismFragment's list to page loads. Pull-down reloads from page 0.
 * Pull-up requests the next page only while the loading flag is true; otherwise it ends the
 * loading state and shows the movie_more text.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;
import com.selneren.framework.R;
import cn.trinea.android.common.util.ToastUtils;

class CinecismPullListener implements OnPullRefreshListener {
    final CinecismFragment fragment;

    CinecismPullListener(CinecismFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.page = 0;
        fragment.loadPage(fragment.page);
    }

    @Override
    public void onPullUpToRefresh() {
        if (!fragment.loading) {
            fragment.listView.finishLoading();
            ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.movie_more));
            return;
        }
        // Pages count from 0, so the first pull-up after a reload requests page 1.
        fragment.page += 1;
        fragment.loadPage(fragment.page);
    }

    @Override
    public void onPullDownFinish() {

    }

    @Override
    public void onPullUpFinish() {

    }
}
