/*
 * Opens a detail screen for one coupon when its row's detail button is clicked. It sends the
 * coupon's rule text under "content" and plays the next_in and next_out transition.
 */
package com.movie.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.bean.Coupon;
import com.selneren.framework.ActivityDetailActivity;
import com.selneren.framework.R;

class CouponDetailClickListener extends NoDoubleClickListener {
	final CouponAdapter adapter;
	private final Coupon coupon;

	CouponDetailClickListener(CouponAdapter adapter, Coupon coupon) {
		this.adapter = adapter;
		this.coupon = coupon;
	}

	@Override
	public void onNoDoubleClick(View v) {
		// 查看优惠券详情
		Intent intent = new Intent(adapter.context, ActivityDetailActivity.class);
		intent.putExtra("content", coupon.getRule());
		adapter.context.startActivity(intent);
		((Activity) adapter.context).overridePendingTransition(R.anim.next_in,
				R.anim.next_out);
	}
}
