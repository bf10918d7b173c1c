/*
 * Holds the data for paying an order: order code, pay password, pay type and a pay name, all as
 * strings with plain getters and setters and no checks.
 */
package com.selneren.jsonbean.apis;

public class PayOrder {
		
	private String orderCode;// 订单号
	private String payPassword;// 支付密码
	private String payType;// 支付类型
	/**
	 * Has no matching note, and like the other fields it is stored and returned as given.
	 */
	private String payName;
	
	
	public String getOrderCode() {
		return orderCode;
	}

	public String getPayName() {
		return payName;
	}

	public String getPayPassword() {
		return payPassword;
	}

	public String getPayType() {
		return payType;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	
}
