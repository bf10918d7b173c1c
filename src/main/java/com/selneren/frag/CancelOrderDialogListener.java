/*
 * Confirmation-dialog listener for cancelling one unpaid order in ToPayOrderFragment.
 */
package com.selneren.frag;

import com.dev.listener.DialogButtonListener;
import com.dev.util.DialogUtil;
import com.selneren.bean.CommonOrderBean;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.OrderCancel;

class CancelOrderDialogListener
    implements DialogButtonListener
{
    /**
     * Package-visible so CancelOrderCallback can reach the fragment's adapter, layouts and
     * showToast.
     */
    final ToPayOrderFragment frag;
    private final CommonOrderBean orderBean;

    CancelOrderDialogListener(ToPayOrderFragment f, CommonOrderBean bean)
    {
        frag = f;
        orderBean = bean;
    }

    public void onNegativeButtonClick()
    {
    }

    /**
     * Shows the loading dialog first. CancelOrderCallback hides it again on both success and
     * failure. The order code travels as the only field set on OrderCancel, inside the RequestBean
     * sent as the "CancelOrder" call.
     */
    public void onPositiveButtonClick()
    {
        DialogUtil.showLoading(frag.getActivity());
        RequestBean request = new RequestBean();
        OrderCancel order = new OrderCancel();
        order.setNums_orders(orderBean.getOrder_code());
        request.setOrderUndo(order);
        MovieBaseApplication.getWebHttpSevice().sendRequest("http://tickets.example/api3/android", "CancelOrder", request, new CancelOrderCallback(this, orderBean));
    }
}
