/*
 * Bundles one ActivityReq, one Alipay, one PublicInfoReq, one WechatReq and a list of CouponReq,
 * all types from this same package. Each setter stores the reference it gets, so the coupon list
 * is shared with the caller, and nothing requires any part to be present: unset parts read back as
 * null.
 */
package com.selneren.jsonbean.apis;

import java.util.List;

public class UnifyOrderPayReq {
	private ActivityReq activity;
	private Alipay alipay;
	private List<CouponReq> coupon;
	private PublicInfoReq publicInfo;
	private WechatReq wechat;

	public ActivityReq getActivity() {
		return activity;
	}

	public Alipay getAlipay() {
		return alipay;
	}

	public List<CouponReq> getCoupon() {
		return coupon;
	}

	public PublicInfoReq getPublicInfo() {
		return publicInfo;
	}

	public WechatReq getWechat() {
		return wechat;
	}

	public void setActivity(ActivityReq activity) {
		this.activity = activity;
	}

	public void setAlipay(Alipay alipay) {
		this.alipay = alipay;
	}

	public void setCoupon(List<CouponReq> coupon) {
		this.coupon = coupon;
	}

	public void setPublicInfo(PublicInfoReq publicInfo) {
		this.publicInfo = publicInfo;
	}

	public void setWechat(WechatReq wechat) {
		this.wechat = wechat;
	}

}
