/*
 * A reply holding RspResult's fields, an int exception code that stays 0 when absent, and a
 * WXRefundOrder payload in data, null when absent.
 */
package com.selneren.framework;

import com.selneren.jsonbean.apis.RspResult;
import com.selneren.jsonbean.apis.WXRefundOrder;

public class RspWXRefundOrder extends RspResult {

	private int exception;
	private WXRefundOrder data;

	public int getException() {
		return exception;
	}

	public void setException(int exception) {
		this.exception = exception;
	}

	public WXRefundOrder getData() {
		return data;
	}

	public void setData(WXRefundOrder data) {
		this.data = data;
	}
}
