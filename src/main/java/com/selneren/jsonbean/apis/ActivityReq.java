/*
 * Pairs an id with a sum, both kept as plain strings with no parsing or checks.
 */
package com.selneren.jsonbean.apis;

public class ActivityReq {

	private String id;
	private String sum;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}
}
