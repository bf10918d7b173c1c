/*
 * Handler that processes only messages whose what is 256: msg.obj, as a String, is parsed into a
 * PayResult and the outcome is shown. Other message codes are ignored.
 */
package com.selneren.framework;

import android.os.Handler;
import android.os.Message;

import com.selneren.framework.pay.PayResult;

class ChoosePayWayActivity$2 extends Handler {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$2(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 256: {
			PayResult result = new PayResult((String) msg.obj);
			String resultStatus = result.getResultStatus();

			// The status is trimmed before each comparison. "9000" calls paySuccess, "8000" shows
			// the confirming toast, "6001" shows the canceled toast, and any other value shows the
			// error toast.
			if ("9000".equals(resultStatus.trim())) {
				activity.paySuccess();
			} else if ("8000".equals(resultStatus.trim())) {
				activity.showToast(activity.getString(R.string.pay_confirming));
			} else if ("6001".equals(resultStatus.trim())) {
				activity.showToast(activity.getString(R.string.pay_result_message_canceled));
			} else {
				activity.showToast(activity.getString(R.string.pay_result_message_error));
			}
			break;
		}
		default:
			break;
		}
	}
}
