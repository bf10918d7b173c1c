package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.AppConfig;
import com.selneren.util.PageType;

/**
 * Click handler for the pre-order page. Back calls activity.back().
 */
class MyOnclink extends NoDoubleClickListener {

	MyOnclink(MyAdvanceTicketActivity activity) {
		super();
		this.activity = activity;
	}

	private final MyAdvanceTicketActivity activity;

	@Override
	public void onNoDoubleClick(View v) {

		switch (v.getId()) {
		case R.id.title_left_btn:
			activity.back();
			break;
		// Sets the movie page type and login flag, then broadcasts the jump_to_firstpage action.
		// This activity is not closed here.
		case R.id.btn_letgo:
			AppConfig.movieType = PageType.DianYing;
			AppConfig.loginState.setLogin(true);
			Intent intent = new Intent();
			AppConfig.getCurrentUser();
			intent.setAction("jump_to_firstpage");
			activity.sendBroadcast(intent);
			break;
		default:
			break;
		}
	}

}
