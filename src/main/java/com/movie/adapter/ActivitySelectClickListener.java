/*
 * Handles taps on the whole activity row, with the same toggle rules as the check box listener.
 * The view it gets is the row container, so the check box is looked up by id below it.
 */
package com.movie.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.selneren.framework.R;

class ActivitySelectClickListener implements android.view.View.OnClickListener {
	final UsableActivityAdapter adapter;
	private final int position;

	ActivitySelectClickListener(UsableActivityAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Only rows with isEnable 0 respond, so tapping a disabled row leaves the selection
		// unchanged.
		if (adapter.getActivity(position).getIsEnable() == 0) {
			if (adapter.selectedPosition == position) {
				adapter.updateSelection(
						(CheckBox) v.findViewById(R.id.cinema_activity_checkbox),
						false, position);
				adapter.dispatchItemSelect(-1);
			} else {
				// Selecting this row also clears any row selected before, inside updateSelection.
				// The listener then gets this position.
				adapter.updateSelection(
						(CheckBox) v.findViewById(R.id.cinema_activity_checkbox),
						true, position);
				adapter.dispatchItemSelect(position);
			}
		}
	}
}
