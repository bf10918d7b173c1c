/*
 * Same button binding as CityButtonAdapter, but taps go through SeekCityButtonClickListener to an
 * OnSeekCityItemClickListener.
 */
package com.selneren.city;

import com.selneren.framework.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.selneren.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 〈城市按钮列表Adapter〉
 * 
 */
public class SeekCityButtonAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	List<CityBean> cities;
	
	OnSeekCityItemClickListener listener;
	
	
	public SeekCityButtonAdapter(Context context){
		inflater = LayoutInflater.from(context);
		cities = new ArrayList<CityBean>();
	}
	
	public void setListener(OnSeekCityItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Replaces the list by reference without notifying; callers must call notifyDataSetChanged for
	 * the grid to redraw.
	 */
	public void setCities(List<CityBean> cities) {
		this.cities = cities;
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
		// All rows report id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView ==null){
			convertView = inflater.inflate(R.layout.city_button, null); 
		}
		Button cityButton = (Button) convertView.findViewById(R.id.city_button);
		cityButton.setText(cities.get(position).getNickName());
		// Only cities with a code get a listener; the else branch clears any listener left on a
		// recycled button, so code-less entries do not react.
		if(cities.get(position).getCode() != null){
			cityButton.setOnClickListener(new SeekCityButtonClickListener(this,position)); 
		}else{
			cityButton.setOnClickListener(null);
		}
		return convertView;
	}

}
