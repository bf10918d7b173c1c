/*
 * Handles the reply to an order-cancel request sent by CancelOrderDialogListener, and reaches the
 * ToPayOrderFragment through that listener's frag field. On success it removes the cancelled order
 * from the adapter; if none are left, it hides loadingLayout and shows emptyLayout. Both outcomes
 * show a toast and hide the loading dialog.
 */
package com.selneren.frag;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.selneren.bean.CommonOrderBean;

class CancelOrderCallback
    implements HttpCallback
{

    final CancelOrderDialogListener frag;
    private final CommonOrderBean orderBean;

    CancelOrderCallback(CancelOrderDialogListener c, CommonOrderBean bean)
    {
        frag = c;
        orderBean = bean;
    }

    public void onFailure(VolleyError error)
    {
        frag.frag.showToast(error.getMessage());
        DialogUtil.dismissLoading();
    }

    public void onSuccess(String s)
    {
        frag.frag.adapter.removeOrder(orderBean);
        if (frag.frag.adapter.getOrderCount() == 0)
        {
            frag.frag.loadingLayout.setVisibility(View.GONE);
            frag.frag.emptyLayout.setVisibility(View.VISIBLE);
        }
        frag.frag.showToast("\u8BA2\u5355\u5DF2\u53D6\u6D88");
        DialogUtil.dismissLoading();
    }
}
