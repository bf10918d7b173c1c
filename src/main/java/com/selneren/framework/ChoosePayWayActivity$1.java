/*
 * Broadcast receiver that reads the integer "payResult" extra of an incoming intent and steers the
 * owning ChoosePayWayActivity: a status query on 0, or a toast plus getpayInfo on -2 or -1.
 */
package com.selneren.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class ChoosePayWayActivity$1 extends BroadcastReceiver {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$1(ChoosePayWayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra defaults to -1, so such an intent is handled as an error; codes other
		// than 0, -2 and -1 do nothing.
		int errCode = intent.getIntExtra("payResult", -1);
		// Code 0 does not complete the order directly; queryPayStatus("wechat") asks the server
		// for the order state first.
		if (errCode == 0) {
			Log.e("System.out","订单号ordNum:" + activity.orderNum);
			activity.queryPayStatus("wechat");
		} else if (errCode == -2)
		{
			activity.showToast(context.getString(R.string.pay_result_message_canceled));
			activity.getpayInfo();
		} else if (errCode == -1) {
			activity.showToast(context.getString(R.string.pay_result_message_error));
			activity.getpayInfo();
		}
	}
}
