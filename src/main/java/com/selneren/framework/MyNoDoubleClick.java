/*
 * Back-button handler for MovieSeekResultActivity, built on NoDoubleClickListener; only
 * title_left_btn reacts, by finishing the activity, and other ids are ignored.
 */
package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class MyNoDoubleClick extends NoDoubleClickListener {

	MyNoDoubleClick(MovieSeekResultActivity activity) {
		super();
		this.activity = activity;
	}

	private final MovieSeekResultActivity activity;

	@Override
	public void onNoDoubleClick(View v) {

		switch (v.getId()) {
		case R.id.title_left_btn:
			activity.finish();
			break;

		default:
			break;
		}
	}

}
