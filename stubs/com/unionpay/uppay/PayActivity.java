/*
 * Stand-in for the UnionPay plug-in's pay screen (UnionPay is an outside service that can't be
 * reached here): it answers its caller with pay_result "cancel" and closes, nothing paid.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent result = new Intent();
		result.putExtra("pay_result", "cancel");
		setResult(RESULT_OK, result);
		finish();
	}
}
