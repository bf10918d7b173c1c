/*
 * Backs a list with MovieInformation items: setData swaps in a list, and getCount, getItem and
 * getItemId read it by position, with each row's id being its position.
 */
package com.selneren.framework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selneren.jsonbean.apis.MovieInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the home page list under its header: one information item each. The list starts
 * empty; setData(null) empties it again.
 */
public class MainPageAdapter extends BaseAdapter {
	private Context mContext;
	final MainPageActivity activity;
	private List<MovieInformation> items = new ArrayList<MovieInformation>();

	public MainPageAdapter(Context context, MainPageActivity activity) {
		this.mContext = context;
		this.activity = activity;
	}

	public void setData(List<MovieInformation> data) {
		// The caller's list is kept as the same object, so later changes to it change the rows;
		// null is replaced by a new empty list, so getCount and getItem never meet null.
		this.items = data != null ? data : new ArrayList<MovieInformation>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public MovieInformation getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.section_mainpage_infomation, parent, false);
		}
		return convertView;
	}
}
