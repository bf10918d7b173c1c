/*
 * Handles the reply to binding a coupon code typed into NewTicketFrag. Both outcomes hide the
 * loading dialog. A success also clears the code field and parses the reply.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

import cn.trinea.android.common.util.k;
import io.vov.vitamio.utils.Log;

class CouponBindCallback
    implements HttpCallback
{
    final NewTicketFrag frag;

    CouponBindCallback(NewTicketFrag f)
    {
        frag = f;
    }

    public void onFailure(VolleyError error)
    {
        k.a(frag.getActivity(), error.getMessage());
        DialogUtil.dismissLoading();
    }

    public void onSuccess(String responseInfo)
    {
        DialogUtil.dismissLoading();
        frag.couponEditText.setText("");
        Log.e("TAG", responseInfo);
        ResponseBean bean = JsonParser.parse(responseInfo, ResponseBean.class);
        // The coupon reaches the fragment's listener only when it is non-null and getIsUsable is
        // non-null and true. A null coupon, a null flag or false all take the else branch, which
        // shows a different message and hands nothing on.
        if (bean.getBindingCouponByOrder() != null && bean.getBindingCouponByOrder().getIsUsable() != null && bean.getBindingCouponByOrder().getIsUsable())
        {
            k.a(frag.getActivity(), "新增成功，请到已有卡券里面操作");
            frag.listener.beenAddCoupon(bean.getBindingCouponByOrder());
        } else
        {
            k.a(frag.getActivity(), "新增成功，但此劵不适合此次交易");
        }
    }
}
