/*
 * Holds a single sum as a string, with no parsing or checks.
 */
package com.selneren.jsonbean.apis;

public class Alipay {

	private String sum;

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}
}
