/*
 * Drives CancelOrderFragment's paging from pull gestures. Pull-down resets hasMore and sets the
 * page to 1 before requesting, and pull-up advances the page only while hasMore is set. Both
 * finish callbacks close any swiped-open rows of the underlying SwipeListView.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;
import com.dev.view.swipepulllist.SwipeListView;

class CancelOrderPullListener implements OnPullRefreshListener {
    final CancelOrderFragment fragment;

    CancelOrderPullListener(CancelOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.hasMore = true;
        fragment.page = 1;
        fragment.requestOrders();
    }

    @Override
    public void onPullUpToRefresh() {
        if (fragment.hasMore) {
            fragment.page++;
            fragment.requestOrders();
        } else {
            // No request starts on this path, so finishLoading must be called here to end the
            // pull-up indicator.
            fragment.showToast("没有更多数据");
            fragment.listView.finishLoading();
        }
    }

    @Override
    public void onPullDownFinish() {
        ((SwipeListView) fragment.listView.getListView()).closeOpenedItems();
    }

    @Override
    public void onPullUpFinish() {
        ((SwipeListView) fragment.listView.getListView()).closeOpenedItems();
    }
}
