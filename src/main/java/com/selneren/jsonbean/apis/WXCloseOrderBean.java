/*
 * Wraps a WXCloseOrder payload in data beside a top-level pay_uniq_key; both start null and are
 * set independently, with no link between them.
 */
package com.selneren.jsonbean.apis;

public class WXCloseOrderBean {

	private WXCloseOrder data;
	private String pay_uniq_key;
	public WXCloseOrder getData() {
		return data;
	}
	public String getPay_uniq_key() {
		return pay_uniq_key;
	}
	public void setData(WXCloseOrder data) {
		this.data = data;
	}
	public void setPay_uniq_key(String pay_uniq_key) {
		this.pay_uniq_key = pay_uniq_key;
	}
	
	
}
