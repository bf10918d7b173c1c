/*
 * Stand-in for the Alipay SDK's pay task, under its obfuscated name (Alipay is an outside service
 * that can't be reached here). a(orderInfo) is the blocking pay call, made off the main thread; it
 * answers as Alipay answers a payment that could not be made: result status 4000, nothing paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

public class f {
	/** Alipay's status of a payment that failed. */
	private static final String PAY_FAILED = "4000";

	public f(Activity activity) {
	}

	/** pay(orderInfo): the result as Alipay writes it, resultStatus={..};memo={..};result={..}. */
	public String a(String orderInfo) {
		Log.i("AliPay", "pay request " + orderInfo + ": Alipay can't be reached, answered failed");
		return "resultStatus={" + PAY_FAILED + "};memo={Alipay can't be reached};result={}";
	}
}
