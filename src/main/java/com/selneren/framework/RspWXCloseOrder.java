/*
 * A reply holding RspResult's fields, an int exception code that stays 0 when absent, and a
 * WXCloseOrder payload in data, null when absent.
 */
package com.selneren.framework;

import com.selneren.jsonbean.apis.RspResult;
import com.selneren.jsonbean.apis.WXCloseOrder;

public class RspWXCloseOrder extends RspResult {

	private int exception;
	private WXCloseOrder data;

	public int getException() {
		return exception;
	}

	public void setException(int exception) {
		this.exception = exception;
	}

	public WXCloseOrder getData() {
		return data;
	}

	public void setData(WXCloseOrder data) {
		this.data = data;
	}
}
