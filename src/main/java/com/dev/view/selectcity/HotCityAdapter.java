/*
 * Backs the hot-city grid with a list of city names. Each cell's Button shows a name and gets a
 * click handler, which reports the tap to listener. itemHeight is read by CityListAdapter2 to size
 * the grid's header.
 */
package com.dev.view.selectcity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.dev.resources.ResourceLayouts;

import java.util.ArrayList;

public class HotCityAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<String> cities;
	/**
	 * Pixel height of one grid row, multiplied by the row count to get the header height.
	 */
	public int itemHeight = 90;
	HotCityPickListener listener;

	public HotCityAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		cities = new ArrayList<String>();
	}

	public void setListener(HotCityPickListener listener) {
		this.listener = listener;
	}

	/**
	 * Keeps the given list itself; later changes to it show up in the grid.
	 */
	public void setCities(ArrayList<String> cities) {
		this.cities = cities;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int item) {
		return cities.get(item);
	}

	@Override
	public long getItemId(int id) {
		// All items share id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {		
			view = inflater.inflate(ResourceLayouts.layout_city_item, null);
		}else{
		  view = convertView;		
		}
		// Text and click handling are set only when the inflated root is a Button. Each call
		// attaches a new click listener.
		if (view instanceof Button) {
			((Button) view).setText(cities.get(position));
			((Button) view).setOnClickListener(new HotCityClickListener(this));
		}

		return view;
	}
}
