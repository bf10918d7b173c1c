/*
 * Pairs one Coupon with a nested RspGetCanGetCoupon; unlike that nested type, this class is not
 * Serializable, so Java's standard serialization rejects it when serialized directly.
 */
package com.selneren.jsonbean.apis;

import com.selneren.bean.Coupon;

public class RspUserBindCoupon {

	private Coupon couponInfo;
	private RspGetCanGetCoupon groupInfo;

	public Coupon getCouponInfo() {
		return couponInfo;
	}

	public RspGetCanGetCoupon getGroupInfo() {
		return groupInfo;
	}

	public void setCouponInfo(Coupon couponInfo) {
		this.couponInfo = couponInfo;
	}

	public void setGroupInfo(RspGetCanGetCoupon groupInfo) {
		this.groupInfo = groupInfo;
	}

}
