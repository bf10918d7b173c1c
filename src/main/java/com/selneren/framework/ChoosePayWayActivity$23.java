/*
 * Handles the reply to a refund request. On SUCCESS it shows a toast and stores the returned
 * transaction and refund ids on the activity. On FAIL it shows the server's err_code_des.
 */
package com.selneren.framework;

import android.util.Log;

import com.android.volley.VolleyError;
import com.dev.listener.RequestListener;
import com.dev.util.JsonUtil;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.WXRefundOrder;

class ChoosePayWayActivity$23 implements RequestListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$23(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	/**
	 * A failed request is only logged, with the same log text as the query listeners, so nothing
	 * is shown to the user.
	 */
	@Override
	public void onFailure(VolleyError err) {
		Log.e("System.out", "订单查询失败返回状态:" + err.getMessage());
		
	}

	@Override
	public void onSuccess(String result) {
		ResponseBean response = JsonUtil.fromJson(result, ResponseBean.class);
		WXRefundOrder refundOrder = response.getRefund();
		
		// The ids are written only on SUCCESS; on FAIL or an unlisted code, wx_transaction_id and
		// wx_refund_id keep their earlier values.
		if ("SUCCESS".equals(refundOrder.getResult_code())) {
			activity.showToast("订单退款成功");
			activity.wx_transaction_id = refundOrder.getTransaction_id();
			activity.wx_refund_id = refundOrder.getRefund_id();
		} else if ("FAIL".equals(refundOrder.getResult_code())) {
			activity.showToast(refundOrder.getErr_code_des());
		}
	}

}
