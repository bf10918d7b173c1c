/*
 * Receives the city tapped in a CityNameGridAdapter, via CityNameGridClickListener.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

/**
 * 
 * 〈选择城市后回调〉
 * 
 */
public interface OnCityNameGridSelectListener {
	public void onCityNameGridSelected(CityBean city);

}
