package com.dev.view.selectcity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;

/**
 * What a StickyListHeadersListView shows of its adapter: every row comes inside a container that
 * puts the row's section header above it when the row opens a section (it is the first row, or its
 * header id differs from the row before). All else is the wrapped adapter's. Being a
 * HeaderViewListAdapter itself, it keeps the list from wrapping it again: headers and footers go
 * on the list before setAdapter.
 */
class BaseCityAdapter extends HeaderViewListAdapter {
	final StickyHeaderAdapter adapter;
	private final Context context;

	BaseCityAdapter(Context context, StickyHeaderAdapter adapter) {
		super(null, null, adapter);
		this.context = context;
		this.adapter = adapter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SectionRow row = convertView instanceof SectionRow ? (SectionRow) convertView : new SectionRow(context);
		View item = adapter.getView(position, row.item, parent);
		row.removeAllViews();
		if (position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1)) {
			row.header = adapter.getHeaderView(position, row.header, row);
			row.addView(row.header);
		}
		row.addView(item);
		row.item = item;
		return row;
	}

	/**
	 * A row with, when it opens a section, the section's header above it. The header view is kept
	 * for reuse while the row shows none.
	 */
	static class SectionRow extends LinearLayout {
		View header;
		View item;

		SectionRow(Context context) {
			super(context);
			setOrientation(VERTICAL);
		}
	}
}
