package com.selneren.framework;

import android.util.Log;

import com.android.volley.VolleyError;
import com.dev.listener.RequestListener;
import com.dev.util.JsonUtil;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.WXRefundQuery;

/**
 * Handles the reply to a refund-status query and reports its result_code as one of two toasts.
 */
class ChoosePayWayActivity$24 implements RequestListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$24(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(VolleyError err) {
		Log.e("System.out", "订单查询失败返回状态:" + err.getMessage());
		
	}

	@Override
	public void onSuccess(String result) {
		ResponseBean response = JsonUtil.fromJson(result, ResponseBean.class);
		WXRefundQuery refundQuery = response.getRefundQuery();
		
		// Only SUCCESS and FAIL produce a toast. Any other result_code shows nothing, and request
		// failures are only logged.
		if ("SUCCESS".equals(refundQuery.getResult_code())) {
			activity.showToast("订单退款成功");
		} else if ("FAIL".equals(refundQuery.getResult_code())) {
			activity.showToast("订单退款失败");
		}
	}

}
