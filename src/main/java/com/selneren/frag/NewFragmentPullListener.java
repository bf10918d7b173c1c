/*
 * Drives paging of NewFragment's news list: pull-down reloads page 0 and pull-up requests the next
 * page.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import com.dev.controls.OnPullRefreshListener;

class NewFragmentPullListener implements OnPullRefreshListener {
    final NewFragment fragment;

    NewFragmentPullListener(NewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.page = 0;
        fragment.loadNews(fragment.page);
    }

    @Override
    public void onPullDownFinish() {

    }

    @Override
    public void onPullUpToRefresh() {
        // noMoreData is set true by the news page callbacks when a page came back with 10 or more
        // items. A false value here therefore means the last page was short, and pull-up stops
        // with a message.
        if (!fragment.noMoreData) {
            fragment.listView.stopRefresh();
            cn.trinea.android.common.a.k.a(fragment.getActivity(), fragment.getString(R.string.aleadyalldata));
            return;
        }
        fragment.page = fragment.page + 1;
        fragment.loadNews(fragment.page);
    }

    @Override
    public void onPullUpFinish() {

    }
}
