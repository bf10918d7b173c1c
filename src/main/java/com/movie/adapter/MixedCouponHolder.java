/*
 * Caches the views of one mixed coupon row for MixedCouponAdapter, which stores it in the row's
 * tag and resets its icons, bars and text colors on every bind.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class MixedCouponHolder {
    TextView headerText;

    TextView titleText;

    TextView dateText;

    TextView valueText;// 抵价/数量

    TextView countLabel;

    TextView extraText;

    ImageView leftIcon;

    ImageView rightIcon;

    ImageView middleIcon;

    RelativeLayout rightBar;

    LinearLayout leftBar;

    final MixedCouponAdapter adapter;// 外部类引用

    MixedCouponHolder(MixedCouponAdapter adapter) {
        this.adapter = adapter;
    }

}
