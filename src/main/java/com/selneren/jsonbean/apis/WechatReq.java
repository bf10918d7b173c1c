/*
 * Holds one sum as a string, with no parsing.
 */
package com.selneren.jsonbean.apis;

public class WechatReq {

	private String sum;

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}
}
