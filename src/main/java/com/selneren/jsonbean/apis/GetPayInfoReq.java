/*
 * Carries one order code, named order_code, as a string.
 */
package com.selneren.jsonbean.apis;

public class GetPayInfoReq {

	private String order_code;

	public String getOrder_code() {
		return order_code;
	}

	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}
}
