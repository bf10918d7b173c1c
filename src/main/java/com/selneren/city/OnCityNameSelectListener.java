/*
 * Receives the city tapped in a CityNameAdapter row, via CityNameClickListener.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

/**
 * 
 * 〈城市名称点击回调〉
 * 
 */
public interface OnCityNameSelectListener {
	public void onCityNameSelected(CityBean city);
}
