/*
 * Holds the views of one coupon row. CouponAdapter finds them once, when the row is inflated, and
 * stores the holder as the row's tag so it can reuse them.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CouponViewHolder {
	final CouponAdapter adapter;
	TextView typeLabel;
	TextView titleView;
	TextView dateView;
	TextView unitView;
	TextView valueView;
	TextView detailButton;
	ImageView leftIcon;
	ImageView middleIcon;
	ImageView rightIcon;
	LinearLayout leftBackground;
	RelativeLayout rightBackground;

	CouponViewHolder(CouponAdapter adapter) {
		this.adapter = adapter;
	}
}
