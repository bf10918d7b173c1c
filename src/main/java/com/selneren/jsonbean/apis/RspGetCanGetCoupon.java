/*
 * Extends RspResult with two Coupon lists, coupon and ticket; both setters keep the caller's list
 * references, so the lists are shared rather than copied.
 */
package com.selneren.jsonbean.apis;

import com.selneren.bean.Coupon;

import java.io.Serializable;
import java.util.List;

public class RspGetCanGetCoupon extends RspResult implements Serializable {

	private static final long serialVersionUID = 1l;

	private List<Coupon> coupon;
	private List<Coupon> ticket;

	public List<Coupon> getCoupon() {
		return coupon;
	}

	public List<Coupon> getTicket() {
		return ticket;
	}

	public void setCoupon(List<Coupon> coupon) {
		this.coupon = coupon;
	}

	public void setTicket(List<Coupon> ticket) {
		this.ticket = ticket;
	}
}
