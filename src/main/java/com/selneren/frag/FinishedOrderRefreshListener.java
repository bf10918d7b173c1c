/*
 * Drives paging for finished orders. Pull-down resets hasMore and page to 1 and requests again.
 * Pull-up advances the page only while hasMore is set, and otherwise shows a "no more data" toast.
 * After either pull finishes, any swiped-open rows are closed.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;
import com.dev.view.swipepulllist.SwipeListView;

class FinishedOrderRefreshListener implements OnPullRefreshListener {
    final FinishedOrderFragment finishedOrderFragment;

    FinishedOrderRefreshListener(FinishedOrderFragment finishedOrderFragment) {
        this.finishedOrderFragment = finishedOrderFragment;
    }

    @Override
    public void onPullDownFinish() {
        ((SwipeListView) finishedOrderFragment.listView.getListView()).closeOpenedItems();
    }

    @Override
    public void onPullDownToRefresh() {
        finishedOrderFragment.hasMore = true;
        finishedOrderFragment.page = 1;
        finishedOrderFragment.requestOrders();
    }

    @Override
    public void onPullUpFinish() {
        ((SwipeListView) finishedOrderFragment.listView.getListView()).closeOpenedItems();
    }

    @Override
    public void onPullUpToRefresh() {
        if (finishedOrderFragment.hasMore) {
            // The page is raised before the request. FinishedOrderCallback lowers it again if the
            // request fails.
            finishedOrderFragment.page = 1 + finishedOrderFragment.page;
            finishedOrderFragment.requestOrders();
        } else {
            finishedOrderFragment.showToast("没有更多数据");
            // No request is made here, so loading must be ended here or the footer stays in its
            // loading state.
            finishedOrderFragment.listView.finishLoading();
        }

    }
}
