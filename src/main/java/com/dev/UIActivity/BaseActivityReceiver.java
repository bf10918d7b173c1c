/*
 * Finishes the owning BaseActivity on each broadcast it gets; BaseActivity registers it only for
 * the "jump_to_firstpage" action.
 */
package com.dev.UIActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseActivityReceiver extends BroadcastReceiver {
	final BaseActivity activity;
	
	BaseActivityReceiver(BaseActivity mainRrivateRvadewActivity) {
		super();
		activity = mainRrivateRvadewActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.closeActivity();
	}
}
