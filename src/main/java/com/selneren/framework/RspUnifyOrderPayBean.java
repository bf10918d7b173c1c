/*
 * A reply holding RspResult's fields plus a UnifyOrderPayBean payload in data, which stays null
 * when absent.
 */
package com.selneren.framework;

import com.selneren.bean.UnifyOrderPayBean;
import com.selneren.jsonbean.apis.RspResult;

public class RspUnifyOrderPayBean extends RspResult {

	private UnifyOrderPayBean data;

	public UnifyOrderPayBean getData() {
		return data;
	}

	public void setData(UnifyOrderPayBean data) {
		this.data = data;
	}
}
