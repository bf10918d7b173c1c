/*
 * Maps pull-down to refreshCoupons and pull-up to loading the next coupon page of
 * MyBeenTicketFrag, unless the fragment's noMoreData flag is set.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;

class MyBeenTicketPullListener implements OnPullRefreshListener {
    final MyBeenTicketFrag fragment;

    MyBeenTicketPullListener(MyBeenTicketFrag frag) {
        fragment = frag;
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.refreshCoupons();
    }

    @Override
    public void onPullDownFinish() {

    }

    @Override
    public void onPullUpToRefresh() {
        // With no more data the page number is left as it is and the spinner is stopped, so no
        // request goes out.
        if (fragment.noMoreData) {
            cn.trinea.android.common.a.k.a(fragment.getActivity(), "没有更多数据");
            fragment.listView.stopRefresh();
            return;
        }
        // Advanced before the request; MyTicketCouponLoadCallback steps it back if the request
        // fails.
        fragment.pageNumber += 1;
        fragment.loadMoreCoupons();
    }

    @Override
    public void onPullUpFinish() {

    }
}
