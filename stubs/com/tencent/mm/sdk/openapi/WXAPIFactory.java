/*
 * Stand-in for the WeChat SDK (WeChat pay is an outside service that can't be reached here). A pay
 * request is answered as WeChat answers an app: by starting the app's wxapi.WXPayEntryActivity with
 * the response in the intent, which handleIntent hands to the activity's onResp. The answer is
 * always "failed" (errCode -1): no payment is ever made.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
	private static final String TAG = "WXAPI";
	static final String EXTRA_TYPE = "wxapi_resp_type";
	static final String EXTRA_ERR_CODE = "wxapi_resp_err_code";
	static final String EXTRA_PREPAY_ID = "wxapi_resp_prepay_id";
	/** The answer to every pay request: WeChat can't be reached, so the payment fails. */
	static final int PAY_ERR_CODE = -1;

	/** The context is only kept: callers make the API before their activity is attached. */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new Api(context, appId);
	}

	static class Api implements IWXAPI {
		private final Context context;
		private String appId;

		Api(Context context, String appId) {
			this.context = context;
			this.appId = appId;
		}

		@Override
		public boolean registerApp(String id) {
			appId = id;
			return true;
		}

		@Override
		public boolean sendReq(BaseReq req) {
			if (!(req instanceof PayReq)) {
				return false;
			}
			PayReq pay = (PayReq) req;
			Log.i(TAG, "pay request of app " + appId + " for prepay id " + pay.prepayId + ": WeChat can't be reached, answered failed");
			Intent answer = new Intent();
			answer.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
			answer.putExtra(EXTRA_TYPE, PayResp.TYPE);
			answer.putExtra(EXTRA_ERR_CODE, PAY_ERR_CODE);
			answer.putExtra(EXTRA_PREPAY_ID, pay.prepayId);
			if (!(context instanceof Activity)) {
				answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(answer);
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != PayResp.TYPE) {
				return false;
			}
			PayResp resp = new PayResp();
			resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, PAY_ERR_CODE);
			resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
			handler.onResp(resp);
			return true;
		}
	}
}
