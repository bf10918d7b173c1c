/*
 * Click listener that forwards each click to the activity's clickVolume, with no
 * NoDoubleClickListener filtering.
 */
package com.selneren.framework;

import android.view.View;

class ChoosePayWayActivity$10 implements View.OnClickListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$10(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.clickVolume();
	}
}
