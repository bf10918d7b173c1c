/*
 * Puts a WXRefundOrder under data next to a top-level pay_uniq_key, the same shape as WXOrderBean;
 * both start null and are set separately.
 */
package com.selneren.jsonbean.apis;

public class WXRefundOrderBean {

	private WXRefundOrder data;
	private String pay_uniq_key;
	public WXRefundOrder getData() {
		return data;
	}
	public String getPay_uniq_key() {
		return pay_uniq_key;
	}
	public void setData(WXRefundOrder data) {
		this.data = data;
	}
	public void setPay_uniq_key(String pay_uniq_key) {
		this.pay_uniq_key = pay_uniq_key;
	}
	
	
}
