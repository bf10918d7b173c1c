/*
 * Stand-in for the UnionPay plug-in's entry point, under its obfuscated name (UnionPay is an outside
 * service that can't be reached here). a(...) starts the plug-in's pay screen with the order, as the
 * plug-in does; that screen answers "cancel" at once, so nothing is paid.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class a {
	static final String EXTRA_ORDER = "order_info";
	static final String EXTRA_MODE = "mode";
	/** The request code the plug-in's screen answers under. */
	static final int REQUEST_PAY = 10;

	/** startPay: 0 once the pay screen is started. */
	public static int a(Activity activity, Class<?> payActivity, String spId, String sysProvider, String orderInfo, String mode) {
		Intent intent = new Intent(activity, payActivity);
		intent.putExtra(EXTRA_ORDER, orderInfo);
		intent.putExtra(EXTRA_MODE, mode);
		activity.startActivityForResult(intent, REQUEST_PAY);
		return 0;
	}
}
