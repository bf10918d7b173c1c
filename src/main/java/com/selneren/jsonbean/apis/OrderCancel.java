/*
 * Carries a single String, nums_orders, with a getter and setter; it is null until set and is
 * never checked.
 */
package com.selneren.jsonbean.apis;

/**
 * 取消订单
 *
 * @ClassName OrderCancel
 * @PackageName com.selneren.jsonbean.apis
 */
public class OrderCancel {
	private String nums_orders;

	public String getNums_orders() {
		return nums_orders;
	}

	public void setNums_orders(String nums_orders) {
		this.nums_orders = nums_orders;
	}
}
