/*
 * Handles one page of finished orders. On success, page 1 replaces the adapter's orders and later
 * pages are appended, and pull-up stays enabled only while a full page of pageSize arrives. On
 * failure the page counter is rolled back. Both paths dismiss the dialog and end the list's
 * loading state.
 */
package com.selneren.frag;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.CommonOrderBean;
import com.selneren.jsonbean.ResponseBean;

import java.util.ArrayList;
import java.util.List;

class FinishedOrderCallback implements HttpCallback {
    final FinishedOrderFragment finishedOrderFragment;

    FinishedOrderCallback(FinishedOrderFragment finishedOrderFragment) {
        this.finishedOrderFragment = finishedOrderFragment;
    }

    @Override
    public void onFailure(VolleyError error) {
        DialogUtil.dismiss();
        // FinishedOrderRefreshListener raises page before requesting, so a failed page 3 resets
        // page to 2 and the next pull-up asks for page 3 again. Page 1 is never lowered.
        if (finishedOrderFragment.page > 1) {
            finishedOrderFragment.page = -1 + finishedOrderFragment.page;
        }
        // With no orders loaded, this code shows loadingLayout and hides emptyLayout. The success
        // path uses the same pair.
        if (finishedOrderFragment.adapter.getCount() == 0) {
            finishedOrderFragment.loadingLayout.setVisibility(View.VISIBLE);
            finishedOrderFragment.emptyLayout.setVisibility(View.GONE);
        }
        finishedOrderFragment.listView.finishLoading();
    }

    @Override
    public void onSuccess(String result) {
        DialogUtil.dismiss();

        List<CommonOrderBean> orders = JsonParser.parse(result, ResponseBean.class).getOrder();
        // updateHasMore receives the raw list, which may be null.
        finishedOrderFragment.updateHasMore(orders);
        // Page 1 or lower is a fresh load. An empty result keeps loadingLayout visible, and a
        // non-empty one swaps to emptyLayout and replaces the adapter's orders.
        if (finishedOrderFragment.page <= 1) {
            if ((orders == null) || (orders.size() <= 0)) {
                finishedOrderFragment.loadingLayout.setVisibility(View.VISIBLE);
                finishedOrderFragment.emptyLayout.setVisibility(View.GONE);
            } else {
                finishedOrderFragment.loadingLayout.setVisibility(View.GONE);
                finishedOrderFragment.emptyLayout.setVisibility(View.VISIBLE);

                finishedOrderFragment.adapter.setOrders((ArrayList) orders);
            }
        } else if ((orders != null) && (orders.size() > 0)) {
            finishedOrderFragment.adapter.addOrders((ArrayList) orders);
        }

        // For example, with pageSize 10, a page of 4 orders disables pull-up loading.
        if ((orders == null) || (orders.size() < finishedOrderFragment.pageSize)) {
            finishedOrderFragment.listView.setPullLoadEnable(false);
        } else {
            finishedOrderFragment.listView.setPullLoadEnable(true);
        }

        finishedOrderFragment.listView.finishLoading();
    }
}
