/*
 * Handles the reply to a unified-order request. It saves _costMoney_ok as text in
 * _orderMoney_before and passes the WXOrderResult to sendWxReq when present. Progress is dismissed
 * on both success and failure.
 */
package com.selneren.framework;

import android.util.Log;

import com.android.volley.VolleyError;
import com.dev.listener.RequestListener;
import com.dev.util.JsonUtil;
import com.dev.util.ProgressUtil;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.WXOrderResult;

class ChoosePayWayActivity$20 implements RequestListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$20(ChoosePayWayActivity activity) {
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
		WXOrderResult wx = response.getWxpayUnifiedOrder();
		activity._orderMoney_before = (activity._costMoney_ok + "")  ;
		// Without a wxpayUnifiedOrder part, sendWxReq is skipped silently, but _orderMoney_before
		// is still updated and progress still dismissed.
		if (wx != null) {
			Log.e("WXORDER", "wxorder:" + wx.getAppid());
			activity.sendWxReq(wx);
		}

		ProgressUtil.dismiss();
	}

}
