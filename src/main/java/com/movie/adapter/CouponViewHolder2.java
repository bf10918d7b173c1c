/*
 * Caches a coupon row's check button and label so CouponAdapter2 can rebind reused rows without
 * looking them up again.
 */
package com.movie.adapter;

import android.widget.ImageButton;
import android.widget.TextView;

class CouponViewHolder2 {
    ImageButton checkButton;
    TextView label;
    final CouponAdapter2 adapter;

    CouponViewHolder2(CouponAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

}
