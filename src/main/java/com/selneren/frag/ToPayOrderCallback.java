/*
 * Handles paged replies for ToPayOrderFragment's unpaid-order list. The first page replaces the
 * adapter's orders and toggles emptyLayout against loadingLayout, and later pages append. Failures
 * roll the page counter back and show the empty layout if nothing is listed.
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

class ToPayOrderCallback
    implements HttpCallback
{
    final ToPayOrderFragment frag;

    ToPayOrderCallback(ToPayOrderFragment f)
    {
        frag = f;
    }

    public void onFailure(VolleyError error)
    {
        DialogUtil.dismissLoading();
        // Only pages above 1 are rolled back. A failed page 3 leaves page at 2, so the next
        // pull-up asks for 3 again.
        if (frag.page > 1)
        {
            frag.page = frag.page - 1;
        }
        if (frag.adapter.getCount() == 0)
        {
            frag.emptyLayout.setVisibility(View.VISIBLE);
            frag.loadingLayout.setVisibility(View.GONE);
        }
        frag.listView.onRefreshComplete();
    }

    public void onSuccess(String responseInfo)
    {
        DialogUtil.dismissLoading();
        List<CommonOrderBean> list = JsonParser.parse(responseInfo, ResponseBean.class).getOrder();
        // A missing list counts as an empty page for updateHasMore.
        frag.updateHasMore(list != null ? list : new ArrayList<CommonOrderBean>());
        // A page of 1 or lower is a fresh load, as set by a pull-down refresh.
        if (frag.page <= 1)
        {
            if (list != null && list.size() > 0)
            {
                frag.adapter.setOrders(list);
                frag.emptyLayout.setVisibility(View.GONE);
                frag.loadingLayout.setVisibility(View.VISIBLE);
            } else
            {
                frag.emptyLayout.setVisibility(View.VISIBLE);
                frag.loadingLayout.setVisibility(View.GONE);
            }
        } else
        if (list != null && list.size() > 0)
            frag.adapter.addOrders(list);
        // A later page with no orders adds nothing. Pull-up loading is not switched here, so the
        // next pull-up is decided by hasMore alone.
        frag.listView.onRefreshComplete();
    }
}
