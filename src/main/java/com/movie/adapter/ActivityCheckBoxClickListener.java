/*
 * Handles taps on an activity row's check box. For a row whose isEnable is 0, the tap either
 * clears the current selection or selects that row, through the adapter, and then reports the new
 * choice to the adapter's listener.
 */
package com.movie.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.selneren.framework.R;

class ActivityCheckBoxClickListener implements
		android.view.View.OnClickListener {
	final UsableActivityAdapter adapter;
	private final int position;

	ActivityCheckBoxClickListener(UsableActivityAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Rows with any other isEnable value ignore the tap, so those rows can never be selected.
		if (adapter.getActivity(position).getIsEnable() == 0) {
			// Tapping the row that is already selected clears it, and the listener then gets -1
			// for no selection. View.findViewById returns the view itself when its id matches, so
			// here it finds the tapped check box.
			if (adapter.selectedPosition == position) {
				adapter.updateSelection(
						(CheckBox) v.findViewById(R.id.cinema_activity_checkbox),
						false, position);
				adapter.dispatchItemSelect(-1);
			} else {
				adapter.updateSelection((CheckBox) v, true, position);
				adapter.dispatchItemSelect(position);
			}
		}
	}
}
