/*
 * Reads the coupon code typed in NewTicketFrag, trims it and passes it to bindCoupon.
 */
package com.selneren.frag;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class NewTicketSearchClickListener extends NoDoubleClickListener {
    final NewTicketFrag fragment;

    NewTicketSearchClickListener(NewTicketFrag frag) {
        fragment = frag;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String couponCode = fragment.couponEditText.getText().toString().trim();
        // Checked after trimming, so a field of only spaces is also rejected before any bind
        // request.
        if ("".equals(couponCode)) {
            cn.trinea.android.common.a.k.a(fragment.getActivity(), "请输入卡券编号");
        } else {
            fragment.bindCoupon(couponCode);
        }
    }

}
