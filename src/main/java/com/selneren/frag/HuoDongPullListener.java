/*
 * Pages the activities list from pull gestures. Pull-down restarts at page 0, and pull-up asks for
 * the next page.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;

class HuoDongPullListener implements OnPullRefreshListener {

    final HuoDongFragment fragment;

    HuoDongPullListener(HuoDongFragment huoDongFragment) {
        fragment = huoDongFragment;
    }

    @Override
    public void onPullDownFinish() {
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.page = 0;
        fragment.requestActivities(fragment.page);
    }

    @Override
    public void onPullUpFinish() {
    }

    @Override
    public void onPullUpToRefresh() {
        // More is requested only while loading is true. When it is false, loading ends and the
        // no-more-data message is passed to k.a with no request.
        if (!fragment.loading) {
            fragment.listView.finishLoading();
            cn.trinea.android.common.a.k.a(fragment.getActivity(), "没有更多数据");

        } else {
            // page is raised before requestActivities, so the request carries the new page number.
            fragment.page++;
            fragment.requestActivities(fragment.page);

        }
    }

}
