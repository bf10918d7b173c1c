/*
 * Handles a full coupon refresh for MyBeenTicketFrag, passing the returned list to handleCoupons
 * and then replacing the adapter's coupons with it.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class MyTicketCouponRefreshCallback implements HttpCallback {
    final MyBeenTicketFrag fragment;

    MyTicketCouponRefreshCallback(MyBeenTicketFrag frag) {
        fragment = frag;
    }

    @Override
    public void onFailure(VolleyError e) {
        // Any exception raised while reporting the error is caught, so the list below still has
        // pull-up disabled and its refresh stopped.
        try {
            cn.trinea.android.common.a.k.a(fragment.getActivity(), e.getMessage());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        fragment.listView.setPullLoadEnable(false);
        fragment.listView.stopRefresh();
    }

    @Override
    public void onSuccess(String response) {
        fragment.listView.stopRefresh();
        ResponseBean rsBean = JsonParser.parse(response,
                ResponseBean.class);

        fragment.handleCoupons(rsBean.getMyCoupon());
        fragment.couponAdapter.setCoupons(rsBean.getMyCoupon());
    }
}
