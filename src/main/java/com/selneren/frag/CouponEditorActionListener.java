/*
 * Submits the coupon code when the keyboard's Done action fires on NewTicketFrag's code field.
 * Other editor actions are ignored.
 */
package com.selneren.frag;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

class CouponEditorActionListener implements TextView.OnEditorActionListener
{
    final NewTicketFrag frag;

    CouponEditorActionListener(NewTicketFrag f)
    {
        frag = f;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            String compareStr = frag.couponEditText.getText().toString().trim();
            // A blank or all-space code is never sent; the user is prompted instead of bindCoupon
            // being called.
            if ("".equals(compareStr))
            {
                k.a(frag.getActivity(), "请输入卡券编号");
            } else
            {
                frag.bindCoupon(compareStr);
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default Done handling
        // still runs.
        return false;
    }
}
