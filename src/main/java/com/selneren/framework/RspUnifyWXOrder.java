/*
 * A reply holding RspResult's fields plus a WXOrderResult payload in data, which stays null when
 * absent.
 */
package com.selneren.framework;

import com.selneren.jsonbean.apis.RspResult;
import com.selneren.jsonbean.apis.WXOrderResult;

public class RspUnifyWXOrder extends RspResult {

	private WXOrderResult data;

	public WXOrderResult getData() {
		return data;
	}

	public void setData(WXOrderResult data) {
		this.data = data;
	}
}
