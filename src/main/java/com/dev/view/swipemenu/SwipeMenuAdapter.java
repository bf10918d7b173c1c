package com.dev.view.swipemenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

/**
 * Wraps the adapter given to a SwipeMenuListView so each of its rows comes inside a
 * SwipeMenuLayout, with a menu that the list's creator fills when the row is first made. All else
 * is the wrapped adapter's. Being a HeaderViewListAdapter itself, it keeps the list from wrapping
 * it again: headers and footers go on the list before setAdapter.
 */
class SwipeMenuAdapter extends HeaderViewListAdapter {
	private final SwipeMenuListView listView;
	private final ListAdapter adapter;

	SwipeMenuAdapter(SwipeMenuListView listView, ListAdapter adapter) {
		super(null, null, adapter);
		this.listView = listView;
		this.adapter = adapter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SwipeMenuLayout row;
		if (convertView instanceof SwipeMenuLayout) {
			row = (SwipeMenuLayout) convertView;
			row.setContentView(adapter.getView(position, row.contentView, parent));
			row.closeNow();
		} else {
			SwipeMenu menu = new SwipeMenu();
			if (listView.menuCreator != null) {
				listView.menuCreator.create(menu);
			}
			row = new SwipeMenuLayout(listView, adapter.getView(position, null, parent), menu);
		}
		row.position = position;
		return row;
	}
}
