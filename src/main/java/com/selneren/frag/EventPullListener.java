/*
 * Maps pull gestures on EventFragment's list to loads. Pull-down reloads page 0. Pull-up loads the
 * next page only while hasMore is set; otherwise it ends the loading state and toasts that there
 * is no more data.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;
import cn.trinea.android.common.util.ToastUtils;

class EventPullListener implements OnPullRefreshListener {
    final EventFragment fragment;

    EventPullListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.page = 0;
        fragment.loadActivities(fragment.page);
    }

    @Override
    public void onPullUpToRefresh() {
        if (!fragment.hasMore) {
            fragment.listView.finishLoading();
            ToastUtils.show(fragment.getActivity(), "没有更多数据");
            return;
        }
        fragment.page += 1;
        fragment.loadActivities(fragment.page);
    }

    @Override
    public void onPullDownFinish() {

    }

    @Override
    public void onPullUpFinish() {

    }
}
