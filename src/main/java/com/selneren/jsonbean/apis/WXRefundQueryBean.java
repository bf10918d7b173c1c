/*
 * Envelope for a WXRefundQuery under data with a top-level pay_uniq_key; the two are set
 * separately and nothing here checks either.
 */
package com.selneren.jsonbean.apis;

public class WXRefundQueryBean {

	private WXRefundQuery data;
	private String pay_uniq_key;
	public WXRefundQuery getData() {
		return data;
	}
	public String getPay_uniq_key() {
		return pay_uniq_key;
	}
	public void setData(WXRefundQuery data) {
		this.data = data;
	}
	public void setPay_uniq_key(String pay_uniq_key) {
		this.pay_uniq_key = pay_uniq_key;
	}
	
	
}
