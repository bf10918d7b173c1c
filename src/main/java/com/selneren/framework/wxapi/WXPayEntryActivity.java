/*
 * Turns responses from the IWXAPI SDK into app-wide broadcasts. onCreate builds the IWXAPI and
 * passes it the launching intent, onNewIntent passes later intents the same way, and the SDK then
 * calls onResp. onResp maps a pay-type errCode to a result in a "weixin_pay" broadcast, sends the
 * raw errCode in "BROADCAST_PAY_RESULT", and closes the activity.
 */
package com.selneren.framework.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.selneren.framework.share.PlatConstant;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	/**
	 * Set in onCreate; onNewIntent uses it with no null check, which relies on onCreate having run
	 * first.
	 */
	private IWXAPI api;
	private PayResp payResp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, PlatConstant.SHARE_APP_KEY);
		api.handleIntent(getIntent(), this);
	}
	
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces the stored intent so later getIntent calls return this one, not the launch
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		payResp=(PayResp) resp;
		Intent intent = new Intent("weixin_pay");
		String extData = payResp.extData;
		// 5 = pay response; result: 1 success, 2 failure, 3 user cancelled
		if (resp.getType() == 5){
			Log.e("resp.errCode",resp.errCode+"");
			intent.putExtra("prepayId", payResp.prepayId);
			// errCode 0 gives result 1, -2 gives 3, and -1, -3, -4 or -5 give 2; any other code
			// sends no "weixin_pay" broadcast.
			switch (resp.errCode) {
				case -2:
					intent.putExtra("result", 3);
					sendBroadcast(intent);
					break;
				case -1:
					intent.putExtra("result", 2);
					sendBroadcast(intent);
					break;
				case -3:
					intent.putExtra("result", 2);
					sendBroadcast(intent);
					break;
				case -4:
					intent.putExtra("result", 2);
					sendBroadcast(intent);
					break;
				case -5:
					intent.putExtra("result", 2);
					sendBroadcast(intent);
					break;
				case 0:
					intent.putExtra("result", 1);
					sendBroadcast(intent);
					break;
				default:
					break;
			}
		}
		// Sent whatever the response type, with errCode unmapped, so a cancel sends payResult -2
		// rather than 3.
		Intent cancelOrderIntent=new Intent("BROADCAST_PAY_RESULT");
		cancelOrderIntent.putExtra("payResult", resp.errCode);
		sendBroadcast(cancelOrderIntent);
		finish();

	}
}
