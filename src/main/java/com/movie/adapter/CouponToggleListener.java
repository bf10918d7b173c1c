/*
 * Toggles a coupon check button by reading the Boolean stored in the clicked view's tag, flipping
 * it and swapping the background to match, so CouponAdapter2 must set that tag before any click.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.framework.R;

class CouponToggleListener extends NoDoubleClickListener {
    final CouponAdapter2 adapter;

    CouponToggleListener(CouponAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Object tag = v.getTag();
        Boolean isCheck = (Boolean) tag;
        if (isCheck) {
            v.setTag(false);
            v.setBackgroundResource(R.drawable.choose);
        } else {
            v.setTag(true);
            v.setBackgroundResource(R.drawable.choose_s);

        }
    }
}
