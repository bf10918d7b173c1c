/*
 * Receives taps on advance-order rows; its handler takes no action, so tapping an order opens
 * nothing.
 */
package com.selneren.framework;

import android.view.View;
import android.widget.AdapterView;

class MyAdvanceTicketItemClickListener implements AdapterView.OnItemClickListener {

	MyAdvanceTicketItemClickListener(MyAdvanceTicketActivity activity) {
		super();
		this.activity = activity;
	}

	private final MyAdvanceTicketActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

	}
}
