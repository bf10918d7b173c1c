package com.dev.view.selectcity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * The adapter of a StickyListHeadersListView: rows with equal header ids make one section, shown
 * under the header view of its first row.
 */
public interface StickyHeaderAdapter extends ListAdapter {
	public View getHeaderView(int position, View convertView, ViewGroup parent);

	public long getHeaderId(int position);
}
