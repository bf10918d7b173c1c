/*
 * Handles paged replies for PayedOrderFragment's order list, reading page, pageSize and the
 * adapter from the fragment. A page of 1 or lower replaces the adapter's orders and later pages
 * append. Each reply also goes through updateHasMore and decides whether pull-up loading stays
 * enabled.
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

class PayedOrderCallback
    implements HttpCallback
{
    final PayedOrderFragment frag;

    PayedOrderCallback(PayedOrderFragment f)
    {
        frag = f;
    }

    public void onFailure(VolleyError error)
    {
        DialogUtil.dismissLoading();
        // A failed later page is rolled back, so the next pull-up retries it; page never drops
        // below 1 here.
        if (frag.page > 1)
        {
            frag.page--;
        }
        // When nothing is listed yet, a failure shows containerLayout and hides loadingLayout, the
        // same state as an empty first page.
        if (frag.adapter.getCount() == 0)
        {
            frag.containerLayout.setVisibility(View.VISIBLE);
            frag.loadingLayout.setVisibility(View.GONE);
        }
        frag.listView.onRefreshComplete();
    }

    public void onSuccess(String responseInfo)
    {
        DialogUtil.dismissLoading();
        List<CommonOrderBean> list = JsonParser.parse(responseInfo, ResponseBean.class).getOrder();
        // A null list is passed on as an empty one.
        frag.updateHasMore(list != null ? list : new ArrayList<CommonOrderBean>());
        if (frag.page <= 1)
        {
            // A first page with orders hides containerLayout and shows loadingLayout; an empty or
            // missing first page does the reverse.
            if (list != null && list.size() > 0)
            {
                frag.containerLayout.setVisibility(View.GONE);
                frag.loadingLayout.setVisibility(View.VISIBLE);
                frag.adapter.setOrders((ArrayList)list);
            } else
            {
                frag.containerLayout.setVisibility(View.VISIBLE);
                frag.loadingLayout.setVisibility(View.GONE);
            }
        } else
        if (list != null && list.size() > 0)
        {
            frag.adapter.addOrders((ArrayList)list);
        }
        // Pull-up stays enabled only when a full page came back. For example, if pageSize were 10,
        // a reply of 7 orders or a null list would disable it.
        if (list == null || list.size() < frag.pageSize)
            frag.listView.setPullLoadEnable(false);
        else
            frag.listView.setPullLoadEnable(true);
        frag.listView.onRefreshComplete();
    }
}
