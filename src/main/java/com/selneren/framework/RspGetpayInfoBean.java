package com.selneren.framework;

import com.selneren.jsonbean.apis.RspResult;

import java.io.Serializable;

public class RspGetpayInfoBean extends RspResult {

	private static final long serialVersionUID = 1L;

	private OrderData orderData;

	public OrderData getOrderData() {
		return orderData;
	}

	public void setOrderData(OrderData orderData) {
		this.orderData = orderData;
	}

	/**
	 * The order that a payment on someone's behalf is for; payed_flag is "1" once it is paid.
	 */
	public static class OrderData implements Serializable {

		private static final long serialVersionUID = 1L;

		private String payed_flag;

		public String getPayed_flag() {
			return payed_flag;
		}

		public void setPayed_flag(String payed_flag) {
			this.payed_flag = payed_flag;
		}
	}
}
