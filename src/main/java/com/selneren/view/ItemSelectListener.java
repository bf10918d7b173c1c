package com.selneren.view;

import android.view.View;

/**
 * Told by TabHeaderView when a tab is selected: the tab that was selected before (null at
 * first), the new index and the new tab.
 */
public interface ItemSelectListener {
	void onSelect(View previous, int position, View current);
}
