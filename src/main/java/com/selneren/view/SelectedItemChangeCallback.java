package com.selneren.view;

/**
 * Told by ImageCycler which image fills the view once a turn has settled.
 */
public interface SelectedItemChangeCallback {
	void onSelectedItemChanged(int index, ImageSource item);
}
