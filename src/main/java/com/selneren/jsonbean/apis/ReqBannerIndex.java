/*
 * Holds two strings for a banner request, cidStr and sys, with plain accessors and no checks.
 */
package com.selneren.jsonbean.apis;

public class ReqBannerIndex {

	private String cidStr;
	private String sys;
	
	public String getCidStr() {
		return cidStr;
	}

	public String getSys() {
		return sys;
	}

	public void setCidStr(String cidStr) {
		this.cidStr = cidStr;
	}

	public void setSys(String sys) {
		this.sys = sys;
	}

	
}
