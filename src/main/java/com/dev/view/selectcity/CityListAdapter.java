/*
 * Holds the cities a search found and gives the list one row for each, showing the city's name.
 * The caller empties the list with loadCities, then appends each match with addCity. Neither
 * method calls notifyDataSetChanged, so the caller does that once the list is filled.
 */
package com.dev.view.selectcity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dev.resources.ResourceIds;
import com.dev.resources.ResourceLayouts;

import java.util.ArrayList;
import java.util.List;

/**
 * The cities a search found, one name a row. loadCities empties it for a new search and addCity
 * appends each match; tapping a row tells the listener that city's name.
 */
public class CityListAdapter extends BaseAdapter implements View.OnClickListener {
	private final LayoutInflater inflater;
	private final List<City> cities = new ArrayList<City>();
	private CityPickListener listener;

	public CityListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setListener(CityPickListener listener) {
		this.listener = listener;
	}

	public void loadCities() {
		cities.clear();
	}

	public void addCity(City city) {
		cities.add(city);
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an id names whichever city sits at that place after
		// the next search.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(ResourceLayouts.city_list_item_layout, parent, false);
			// The click listener is set only when a row is inflated, and recycled rows keep it.
			// The tag set below tells onClick which city the row shows now.
			view.setOnClickListener(this);
		}
		City city = cities.get(position);
		((TextView) view.findViewById(ResourceIds.text)).setText(city.getName());
		view.setTag(city);
		return view;
	}

	@Override
	public void onClick(View view) {
		// With no listener set, a tap does nothing.
		if (listener != null) {
			listener.onCityPicked(((City) view.getTag()).getName());
		}
	}
}
