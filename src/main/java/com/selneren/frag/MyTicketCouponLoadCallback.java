/*
 * Handles a next-page coupon response for MyBeenTicketFrag. New coupons are appended to the
 * adapter, and updateLoadFlag decides from the returned list whether more pages remain.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class MyTicketCouponLoadCallback implements HttpCallback {
    final MyBeenTicketFrag fragment;

    MyTicketCouponLoadCallback(MyBeenTicketFrag frag) {
        fragment = frag;
    }

    @Override
    public void onFailure(VolleyError e) {
        cn.trinea.android.common.a.k.a(fragment.getActivity(),
                e.getMessage());
        // Undoes the pull listener's page advance without going below 0, so a retry asks for the
        // same page.
        if (fragment.pageNumber > 0) {
            fragment.pageNumber -= 1;
        }
        DialogUtil.dismiss();
        fragment.listView.finishLoading();
    }

    @Override
    public void onSuccess(String response) {
        DialogUtil.dismiss();
        ResponseBean rsBean = JsonParser.parse(response,
                ResponseBean.class);
        if (rsBean.getMyCoupon() != null) {
            fragment.couponAdapter.addCoupons(rsBean.getMyCoupon());
        }
        // Called even when the list is null, so updateLoadFlag must handle a missing page.
        fragment.updateLoadFlag(rsBean.getMyCoupon());
        fragment.listView.stopRefresh();
    }
}
