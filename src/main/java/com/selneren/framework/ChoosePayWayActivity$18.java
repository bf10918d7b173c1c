/*
 * Handles the reply to a pay-status query by reading the trade_state of the OrderQuery part of the
 * response. Only "SUCCESS" completes the flow, through paySuccess. The other listed states only
 * show a toast, and an unlisted state does nothing. A failed request is only logged, with no toast
 * and no retry.
 */
package com.selneren.framework;

import android.util.Log;

import com.android.volley.VolleyError;
import com.dev.listener.RequestListener;
import com.dev.util.JsonUtil;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.WXQueryOrder;

class ChoosePayWayActivity$18 implements RequestListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$18(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(VolleyError err) {
		Log.e("System.out", "订单查询失败返回状态:" + err.getMessage());
		
	}

	@Override
	public void onSuccess(String result) {
		ResponseBean response = JsonUtil.fromJson(result, ResponseBean.class);
		WXQueryOrder query = response.getOrderQuery();
		
		Log.e("System.out", "订单查询返回状态:" + query.getTrade_state());
		
		// The states are compared one by one in order; this "SUCCESS" branch is the only one that
		// changes the activity beyond a toast.
		if ("SUCCESS".equals(query.getTrade_state())) {
			activity.paySuccess();
		} else if ("REFUND".equals(query.getTrade_state())) {
			activity.showToast("转入退款");
		} else if ("NOTPAY".equals(query.getTrade_state())) {
			activity.showToast("未支付");
		} else if ("CLOSED".equals(query.getTrade_state())) {
			activity.showToast("已关闭");
		} else if ("REVOKED".equals(query.getTrade_state())) {
			activity.showToast("已撤销");
		} else if ("USERPAYING".equals(query.getTrade_state())) {
			activity.showToast("用户支付中");
		} else if ("PAYERROR".equals(query.getTrade_state())) {
			// PAYERROR uses the shared error string resource, while the other states show fixed
			// texts.
			activity.showToast(activity.getString(R.string.pay_result_message_error));
		}
	}

}
