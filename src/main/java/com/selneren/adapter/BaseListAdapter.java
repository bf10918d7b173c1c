/*
 * A generic list adapter over a caller-supplied list and a single row layout. getView obtains a
 * ViewHolder for the row, passing any recycled view. It then hands the holder and the item to the
 * subclass's convert, which fills in the row's widgets.
 */
package com.selneren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	private int layoutId;
	/**
	 * Held by reference, not copied. It must be non-null, since getCount calls size on it.
	 */
	public List<T> data;

	public Context context;

	public BaseListAdapter(Context context, List<T> data, int layoutId) {
		this.context = context;
		this.data = data;
		this.layoutId = layoutId;
	}

	public List<T> getData() {
		return data;
	}

	public abstract void convert(ViewHolder holder, T t);

	public void setData(List<T> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = ViewHolder.obtain(context, convertView, parent,
				layoutId, position);
		convert(viewHolder, getItem(position));
		return viewHolder.getRoot();
	}

}
