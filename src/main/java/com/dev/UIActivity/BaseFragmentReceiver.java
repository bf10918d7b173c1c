/*
 * Finishes the owning BaseFragmentActivity on each broadcast it gets; that activity registers it
 * for the "jump_to_firstpage" action only.
 */
package com.dev.UIActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseFragmentReceiver extends BroadcastReceiver {
	final BaseFragmentActivity activity;
	
	BaseFragmentReceiver(BaseFragmentActivity mainRrivateRvadewActivity) {
		super();
		activity = mainRrivateRvadewActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.closeActivity();
	}
}
