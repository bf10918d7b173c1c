/*
 * Wraps a serializable list of Coupon objects; the getter returns the stored list itself, which is
 * null until set.
 */
package com.selneren.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponsBeen implements Serializable {

	private static final long serialVersionUID = 1L;


	private ArrayList<Coupon> couponIds;

	public ArrayList<Coupon> getCouponIds() {
		return couponIds;
	}

	public void setCouponIds(ArrayList<Coupon> couponIds) {
		this.couponIds = couponIds;
	}
	
}
