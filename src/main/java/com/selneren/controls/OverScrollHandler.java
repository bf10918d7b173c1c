/*
 * Handler that keeps a reference to the OverScrollView passed in at construction.
 */
package com.selneren.controls;

import android.os.Handler;
import android.os.Message;

class OverScrollHandler extends Handler {
	final OverScrollView scrollView;

	OverScrollHandler(OverScrollView observablescrollview) {
		scrollView = observablescrollview;
	}

	public void handleMessage(Message message) {

	}
}
