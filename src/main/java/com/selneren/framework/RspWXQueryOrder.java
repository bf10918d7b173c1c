/*
 * A reply holding RspResult's fields, an int exception code that stays 0 when absent, and a
 * WXQueryOrder payload in data, null when absent.
 */
package com.selneren.framework;

import com.selneren.jsonbean.apis.RspResult;
import com.selneren.jsonbean.apis.WXQueryOrder;

public class RspWXQueryOrder extends RspResult {

	private int exception;
	private WXQueryOrder data;

	public int getException() {
		return exception;
	}

	public void setException(int exception) {
		this.exception = exception;
	}

	public WXQueryOrder getData() {
		return data;
	}

	public void setData(WXQueryOrder data) {
		this.data = data;
	}
}
