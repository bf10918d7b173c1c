/*
 * Describes an order as four String properties; price_total is text, so no numeric check or
 * rounding happens here and readers must parse it.
 */
package com.selneren.jsonbean.apis;

public class WXOrder {

	private String goods_name;
	private String order_code;
	/**
	 * Separate from the pay_uniq_key on WXOrderBean; neither class copies one into the other, so a
	 * wrapper can hold two differing values.
	 */
	private String pay_uniq_key;
	private String price_total;
	public String getGoods_name() {
		return goods_name;
	}
	public String getOrder_code() {
		return order_code;
	}
	public String getPay_uniq_key() {
		return pay_uniq_key;
	}
	public String getPrice_total() {
		return price_total;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}
	public void setPay_uniq_key(String pay_uniq_key) {
		this.pay_uniq_key = pay_uniq_key;
	}
	public void setPrice_total(String price_total) {
		this.price_total = price_total;
	}
	
	
}
