/*
 * Pairs a code with a sum, both plain strings; neither is checked or parsed.
 */
package com.selneren.jsonbean.apis;

public class CouponReq {

	private String code;
	private String sum;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}
}
