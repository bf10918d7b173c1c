/*
 * Drives paging for ToPayOrderFragment's unpaid-order list. A pull-down resets hasMore and page 1
 * and reloads. A pull-up requests page + 1 only while hasMore is set. Both finish callbacks close
 * swiped-open items.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;
import com.dev.view.swipepulllist.SwipeListView;

class ToPayOrderPullListener
    implements OnPullRefreshListener
{
    final ToPayOrderFragment frag;

    ToPayOrderPullListener(ToPayOrderFragment f)
    {
        frag = f;
    }

    public void onPullDownFinish()
    {
        ((SwipeListView)frag.listView.getListView()).closeOpenedItems();
    }

    public void onPullDownToRefresh()
    {
        frag.hasMore = true;
        frag.page = 1;
        frag.requestUnpayOrders();
    }

    public void onPullUpFinish()
    {
        ((SwipeListView)frag.listView.getListView()).closeOpenedItems();
    }

    public void onPullUpToRefresh()
    {
        if (frag.hasMore)
        {
            frag.page = frag.page + 1;
            frag.requestUnpayOrders();
        } else
        {
            // No request is made on this path, so the refresh state must be ended here, or the
            // list would stay in its refreshing state.
            frag.showToast("\u6CA1\u6709\u66F4\u591A\u6570\u636E");
            frag.listView.onRefreshComplete();
            return;
        }
    }
}
