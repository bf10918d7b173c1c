/*
 * Handles the reply to a unified-order request for the pay way stored in paySelect. Progress is
 * dismissed first on both outcomes, and a failure shows the Volley error message. On success, a
 * finish flag of "true" or "1" means the order is already settled, so paySuccess runs. Otherwise
 * the order data goes to the payment branch picked by paySelect.
 */
package com.selneren.framework;

import android.util.Log;

import com.android.volley.VolleyError;
import com.dev.listener.RequestListener;
import com.dev.util.JsonUtil;
import com.dev.util.ProgressUtil;
import com.selneren.bean.UnifyOrderPayBean;
import com.selneren.jsonbean.ResponseBean;

class ChoosePayWayActivity$17 implements RequestListener {
	final ChoosePayWayActivity activity;
	
	/**
	 * Set when the listener is built. 1 sends the order to sendWxReqNew and 2 to sendAlipayNew;
	 * any other value does nothing for an unfinished order.
	 */
	private final int paySelect;

	ChoosePayWayActivity$17(ChoosePayWayActivity activity, int paySelect) {
		this.activity = activity;
		this.paySelect = paySelect;
	}

	@Override
	public void onFailure(VolleyError err) {
		ProgressUtil.dismiss();
		activity.showToast(err.getMessage());
	}

	@Override
	public void onSuccess(String result) {
		ProgressUtil.dismiss();
		ResponseBean response = JsonUtil.fromJson(result, ResponseBean.class);
		UnifyOrderPayBean unifyOrderPay =  response.getUnifyOrderPay();
		
		String finish = unifyOrderPay.getFinish();
		if("true".equals(finish) || "1".equals(finish))
		{
			activity.showToast(activity.getString(R.string.pay_result_message_done));
			activity.paySuccess();
		}else
		{
			if(1 == paySelect){
				// The current _costMoney_ok is saved as text in _orderMoney_before before the
				// order is handed to sendWxReqNew.
				activity._orderMoney_before = (activity._costMoney_ok + "")  ;
				if (unifyOrderPay != null) {
					Log.e("WXORDER", "wxorder:" + unifyOrderPay.getAppid());
					activity.sendWxReqNew(unifyOrderPay);
				}
				ProgressUtil.dismiss();
			}else if(2 == paySelect){
				//支付宝支付
				activity.sendAlipayNew(unifyOrderPay);
			}
		}
	}

}
