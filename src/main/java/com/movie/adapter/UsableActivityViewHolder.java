/*
 * Holds the views of one activity row for UsableActivityAdapter, stored as that row's tag. The row
 * container and the check box get the two click listeners.
 */
package com.movie.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class UsableActivityViewHolder {
	final UsableActivityAdapter adapter;
	TextView nameView;
	TextView timeView;
	CheckBox checkBox;
	TextView tipView;
	RelativeLayout container;

	public UsableActivityViewHolder(UsableActivityAdapter adapter) {
		this.adapter = adapter;
	}
}
