/*
 * Pairs a WXQueryOrder payload in data with a top-level pay_uniq_key; neither field is filled or
 * checked here, so both are null until set.
 */
package com.selneren.jsonbean.apis;

public class WXQueryOrderBean {

	private WXQueryOrder data;
	private String pay_uniq_key;
	public WXQueryOrder getData() {
		return data;
	}
	public String getPay_uniq_key() {
		return pay_uniq_key;
	}
	public void setData(WXQueryOrder data) {
		this.data = data;
	}
	public void setPay_uniq_key(String pay_uniq_key) {
		this.pay_uniq_key = pay_uniq_key;
	}
	
}
