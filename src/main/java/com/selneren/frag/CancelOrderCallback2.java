/*
 * Handles the response of an order-list request for CancelOrderFragment, and reads and changes
 * that fragment's paging state. A failure undoes the page increment made before the request, and
 * it shows the empty layout if the adapter holds no orders. A success on page 1 or below replaces
 * the adapter's orders, and a success on a later page appends them. Pull-up loading stays on only
 * when a full page of fragment.pageSize orders arrived. Both paths hide the loading dialog and end
 * the list's loading state.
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

class CancelOrderCallback2 implements HttpCallback {
    final CancelOrderFragment fragment;

    CancelOrderCallback2(CancelOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError volleyError) {

        DialogUtil.hideLoading();
        // Only pages above 1 step back, so a failed first load keeps page at 1, while a failed
        // page 3 returns it to 2 for the next pull-up.
        if (fragment.page > 1) {
            fragment.page--;
        }
        if (fragment.adapter.getCount() == 0) {
            fragment.emptyLayout.setVisibility(View.VISIBLE);
            fragment.contentLayout.setVisibility(View.GONE);
        }
        fragment.listView.finishLoading();
    }

    @Override
    public void onSuccess(String result) {
        DialogUtil.hideLoading();
        ResponseBean res = JsonParser.parseJson(result, ResponseBean.class);
        List<CommonOrderBean> orders = res.getOrder();
        // checkHasMore always receives a non-null list, which is empty when the response held no
        // orders.
        fragment.checkHasMore(orders != null ? orders : new ArrayList<CommonOrderBean>());
        if (fragment.page <= 1) {
            if (orders != null && orders.size() > 0) {
                fragment.emptyLayout.setVisibility(View.GONE);
                fragment.contentLayout.setVisibility(View.VISIBLE);
                fragment.adapter.setOrders((ArrayList<CommonOrderBean>) orders);
            } else {
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                fragment.contentLayout.setVisibility(View.GONE);
            }
        } else {
            if (orders != null && orders.size() > 0) {
                fragment.adapter.addOrders((ArrayList<CommonOrderBean>) orders);
            }
        }
        // Example: with a pageSize of 10, a page of 7 orders turns pull-up off, while a page of 10
        // keeps it on.
        if (orders == null || orders.size() < fragment.pageSize) {
            fragment.listView.setPullLoadEnable(false);
        } else {
            fragment.listView.setPullLoadEnable(true);
        }
        fragment.listView.finishLoading();
    }
}
