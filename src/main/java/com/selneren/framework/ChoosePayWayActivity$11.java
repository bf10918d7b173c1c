/*
 * Click handler that calls the activity's back() for each click that NoDoubleClickListener passes
 * on to onNoDoubleClick.
 */
package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class ChoosePayWayActivity$11 extends NoDoubleClickListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$11(ChoosePayWayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onNoDoubleClick(View v) {
		activity.back();
	}
}
