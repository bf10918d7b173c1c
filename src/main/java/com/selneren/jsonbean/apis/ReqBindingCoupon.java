/*
 * Holds an order code and a coupon code as strings, set and read back unchanged.
 */
package com.selneren.jsonbean.apis;

public class ReqBindingCoupon {

/*O2O绑定优惠券*/
	
	private String order_code;
	private String code;
	public String getCode() {
		return code;
	}
	public String getOrder_code() {
		return order_code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}
	
	
}
