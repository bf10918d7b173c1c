/*
 * Carries one order code, camel-case orderCode, as a string.
 */
package com.selneren.jsonbean.apis;

public class OrderDetailByCodeReq {

	private String orderCode;

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
}
