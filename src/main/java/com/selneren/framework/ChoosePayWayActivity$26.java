/*
 * Opens DiscountVolumeActivity with the coupon list from the response, plus the activity's seat,
 * price, coupon-count, ticket-count and order data. It waits for the result under request code
 * 600. The same list is also kept in getCanGetCoupon on the activity.
 */
package com.selneren.framework;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.dev.listener.RequestListener;
import com.dev.util.JsonUtil;
import com.dev.util.ProgressUtil;
import com.selneren.jsonbean.ResponseBean;

class ChoosePayWayActivity$26 implements RequestListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$26(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(VolleyError err) {
		ProgressUtil.dismiss();
	}

	@Override
	public void onSuccess(String result) {
		ResponseBean response = JsonUtil.fromJson(result, ResponseBean.class);
		Intent couponIntent = new Intent(activity, DiscountVolumeActivity.class);
		couponIntent.putExtra("seatsInfo", activity.seatsInfo);
		couponIntent.putExtra("price", activity.price);
		// The coupon list is kept on the activity as well as sent in the intent, so the activity
		// holds its own reference once the chooser is open.
		activity.getCanGetCoupon = response.getGetCouponList(); 
		couponIntent.putExtra("ids", activity.couponIds);
		couponIntent.putExtra("CouponList", response.getGetCouponList());
		couponIntent.putExtra("couponMoney", activity.couponMoney);//优惠券金额
		couponIntent.putExtra("ticketCount", activity.ticketCount);//总共的门票张数
		couponIntent.putExtra("couponCount", activity.couponCount);//总共的优惠券使用总数
		couponIntent.putExtra("order", activity.order);
		activity.startActivityForResult(couponIntent, 600);
		// Progress is dismissed only after startActivityForResult; on failure it is dismissed and
		// nothing is opened.
		ProgressUtil.dismiss();
	}
}
