package com.movie.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NoteAdapter extends BaseAdapter {

	final OrderAdapter adapter;
	private Context context;
	private List<String> items;

	public NoteAdapter(OrderAdapter adapter, Context context) {
		this.adapter = adapter;
		this.context = context;
		items = new ArrayList<String>();
	}

	public String getItemText(int position) {
		return items.get(position);
	}

	/**
	 * Null or empty clears the list; otherwise the caller's list is kept by reference. A fresh
	 * list replaces the current one first, so a list passed by an earlier call is left as it
	 * was.
	 */
	public void setItems(ArrayList<String> items) {

		this.items = new ArrayList<String>();

		if (items == null || items.size() == 0) {
			this.items.clear();
		} else {
			this.items = items;
		}
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemText(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new TextView is made on each call, and convertView is not reused. Size 12 is in sp.
		TextView textview = new TextView(context);
		textview.setText(getItemText(position));
		textview.setTextColor(0xffff6704);
		textview.setTextSize(12);
		return textview;
	}

}
