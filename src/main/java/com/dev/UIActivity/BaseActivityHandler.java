/*
 * Runs delayed work posted by BaseActivity: message 0 re-enables the View carried in msg.obj, and
 * message 1 reopens the back() lock.
 */
package com.dev.UIActivity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BaseActivityHandler extends Handler{
	final BaseActivity activity;
	BaseActivityHandler(BaseActivity mainRrivateRvadewActivity) {
		activity = mainRrivateRvadewActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.viewEnable((View)msg.obj);
			break;
           case 1:
               BaseActivity.canBack = true;
               break;
		}
		super.handleMessage(msg);
	}
}
