/*
 * Returns the coupon choices made in BeenTicketFrag to the calling activity. On a click it puts
 * the adapter's built response, the total, the selected ids and the coupon and ticket counts into
 * an intent, sets that intent as the result with code 400 and finishes the activity.
 */
package com.selneren.frag;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class ConfirmCouponClickListener extends NoDoubleClickListener
{
    final BeenTicketFrag frag;

    ConfirmCouponClickListener(BeenTicketFrag f)
    {
        frag = f;
    }

    public void onNoDoubleClick(View view)
    {
        Intent intent = new Intent();
        intent.putExtra("myCoupon", frag.adapter.buildResponse());
        intent.putExtra("costMoney", frag.total);
        intent.putExtra("ids", frag.selection);
        intent.putExtra("couponCount", frag.couponCount);
        intent.putExtra("ticketCount", frag.selectedCount);
        frag.getActivity().setResult(400, intent);
        frag.getActivity().finish();
    }
}
