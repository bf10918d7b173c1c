/*
 * Dialog listener in which the positive button calls clickAffirm, the confirm click's entry point,
 * and the negative button does nothing.
 */
package com.selneren.framework;

import com.dev.listener.DialogClickListener;

class ChoosePayWayActivity$16 implements DialogClickListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$16(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPositiveButtonClick() {
		activity.clickAffirm();
	}

	@Override
	public void onNegativeButtonClick() {
	}
}
