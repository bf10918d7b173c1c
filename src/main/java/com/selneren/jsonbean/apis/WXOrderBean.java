/*
 * Wraps a WXOrder in data with a top-level pay_uniq_key, the same two-field shape the close, query
 * and refund wrappers use.
 */
package com.selneren.jsonbean.apis;

public class WXOrderBean {

	private WXOrder data;
	private String pay_uniq_key;
	public WXOrder getData() {
		return data;
	}
	public String getPay_uniq_key() {
		return pay_uniq_key;
	}
	public void setData(WXOrder data) {
		this.data = data;
	}
	public void setPay_uniq_key(String pay_uniq_key) {
		this.pay_uniq_key = pay_uniq_key;
	}
	
	
}
