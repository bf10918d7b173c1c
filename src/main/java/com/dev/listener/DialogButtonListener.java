package com.dev.listener;

/**
 * The two buttons of a dialog shown through DialogUtil.showDialog.
 */
public interface DialogButtonListener {
	void onPositiveButtonClick();

	void onNegativeButtonClick();
}
