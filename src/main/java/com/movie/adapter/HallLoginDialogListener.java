package com.movie.adapter;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.selneren.framework.UserHallActivity;

/**
 * Positive button opens UserHallActivity with type 0. Negative does nothing.
 */
class HallLoginDialogListener implements DialogButtonListener {
	final NewsDownClickListener owner;

	HallLoginDialogListener(NewsDownClickListener owner) {
		this.owner = owner;
	}

	public void onPositiveButtonClick() {
		Intent intent = new Intent(owner.adapter.context, UserHallActivity.class);
		intent.putExtra("type", 0);
		owner.adapter.context.startActivity(intent);
	}

	public void onNegativeButtonClick() {}
}
