/*
 * A reply holding RspResult's fields, an int exception code that stays 0 when absent, and a
 * WXRefundQueryBean payload in data, which is null when absent.
 */
package com.selneren.framework;

import com.selneren.jsonbean.apis.RspResult;
import com.selneren.jsonbean.apis.WXRefundQueryBean;

public class RspWXRefundQuery extends RspResult {

	private int exception;
	private WXRefundQueryBean data;

	public int getException() {
		return exception;
	}

	public void setException(int exception) {
		this.exception = exception;
	}

	public WXRefundQueryBean getData() {
		return data;
	}

	public void setData(WXRefundQueryBean data) {
		this.data = data;
	}
}
