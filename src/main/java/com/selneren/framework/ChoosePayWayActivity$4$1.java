/*
 * Dialog listener created by ChoosePayWayActivity$4, which reaches the activity through
 * parent.activity. Both buttons set result 201 and call back(), whatever isBeforeDaifuOrder
 * returns.
 */
package com.selneren.framework;

import com.dev.listener.DialogClickListener;

class ChoosePayWayActivity$4$1 implements DialogClickListener {
	final ChoosePayWayActivity$4 parent;
	ChoosePayWayActivity$4$1(ChoosePayWayActivity$4 o) {
		this.parent = o;
	}
	@Override
	public void onNegativeButtonClick() {
		if (parent.activity.isBeforeDaifuOrder()) {
			// setResult runs before back(), so the 201 code is already in place if back() ends the
			// screen.
			parent.activity.setResult(201);
			parent.activity.back();
		} else {
			parent.activity.setResult(201);
			parent.activity.back();
		}
	}

	@Override
	public void onPositiveButtonClick() {
		if (parent.activity.isBeforeDaifuOrder()) {
			parent.activity.setResult(201);
			parent.activity.back();
		} else {
			parent.activity.setResult(201);
			parent.activity.back();
		}
	}
}
