/*
 * Caches the views of one coupon row so CouponAdapter3 can rebind a recycled row without searching
 * the layout again; it is stored as the row's tag.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class CouponHolder {

    TextView headerText;

    LinearLayout cardBackground;

    ImageView iconView;

    TextView titleText;

    TextView dateText;

    TextView amountText;

    LinearLayout footerLayout;

    TextView statusText;

    final CouponAdapter3 adapter;//引用外部类

    CouponHolder(CouponAdapter3 adapter) {
        this.adapter = adapter;
    }
}
