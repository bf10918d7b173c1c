/*
 * Toggle handler for the pay-way button with index 2. Each click flips the status string of the
 * PayType stored as the button's tag, swaps the check drawable, and shows or hides the pay view.
 */
package com.selneren.framework;

import android.view.View;
import android.widget.ImageButton;

import com.dev.listener.NoDoubleClickListener;

class ChoosePayWayActivity$14 extends NoDoubleClickListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$14(ChoosePayWayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onNoDoubleClick(View v) {
		ChoosePayWayActivity.PayType bean = (ChoosePayWayActivity.PayType) v.getTag();
		// Set to 2 before the branch, so pay_select keeps 2 even after this button is unchecked.
		activity.pay_select = 2;
		// Only the exact string "0" leads to checking; any other status value unchecks.
		if ("0".equals(bean.status)) {
			bean.status = "1";
			v.setTag(bean);
			((ImageButton) v).setBackgroundResource(R.drawable.check_on);
			activity.changeSelected(v);
			activity.showPayView(bean.payImg, bean.payName);
		} else {
			bean.status = "0";
			v.setTag(bean);
			((ImageButton) v).setBackgroundResource(R.drawable.check_off);
			activity.hidePayView();
		}
	}
}
