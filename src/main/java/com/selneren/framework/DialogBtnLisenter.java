package com.selneren.framework;

import android.app.Dialog;

import com.dev.listener.DialogButtonListener;

/**
 * A DialogUtil button listener told in one call which button was pressed: isConfirm is true for
 * the positive (right) button. DialogUtil closes the dialog itself and doesn't hand it out, so
 * dialog is null.
 */
public abstract class DialogBtnLisenter implements DialogButtonListener {

	public abstract void confirmOrCancel(Dialog dialog, boolean isConfirm);

	@Override
	public void onPositiveButtonClick() {
		confirmOrCancel(null, true);
	}

	@Override
	public void onNegativeButtonClick() {
		confirmOrCancel(null, false);
	}
}
