/*
 * Carries one string named sys, stored as given.
 */
package com.selneren.jsonbean.apis;

public class PromotionReq {

	private String sys;

	public String getSys() {
		return sys;
	}

	public void setSys(String sys) {
		this.sys = sys;
	}
}
