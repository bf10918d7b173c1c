/*
 * Handles the reply to an order-close request and, once the close succeeds, requests a fresh order
 * through getWXOrder.
 */
package com.selneren.framework;

import com.android.volley.VolleyError;
import com.dev.listener.RequestListener;
import com.dev.util.JsonUtil;
import com.dev.util.ProgressUtil;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.WXCloseOrder;

class ChoosePayWayActivity$21 implements RequestListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$21(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(VolleyError err) {
		activity.showToast(err.getMessage());
		ProgressUtil.dismiss();
	}

	@Override
	public void onSuccess(String result) {
		ResponseBean response = JsonUtil.fromJson(result, ResponseBean.class);
		WXCloseOrder closeOrder = response.getCloseOrder();

		// Progress is dismissed before the result code is checked, so a reply with an unlisted
		// code still ends the spinner.
		ProgressUtil.dismiss();
		// On SUCCESS, _orderMoney_before is cleared before getWXOrder runs. On FAIL, the server's
		// err_code_des is shown.
		if ("SUCCESS".equals(closeOrder.getResult_code())) {
			activity._orderMoney_before = "";
			activity.showToast("关闭成功");
			activity.getWXOrder();
		} else if ("FAIL".equals(closeOrder.getResult_code())) {
			activity.showToast(closeOrder.getErr_code_des());
		}
	}

}
