/*
 * Confirm-click handler: each click that NoDoubleClickListener passes on calls the activity's
 * clickAffirm.
 */
package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class ChoosePayWayActivity$15 extends NoDoubleClickListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$15(ChoosePayWayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onNoDoubleClick(View v) {
		activity.clickAffirm();
	}
}
