/*
 * Receives the city tapped in a SeekCityButtonAdapter, via SeekCityButtonClickListener.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

/**
 * 
 * 〈选城市列表回调〉
 * 
 */
public interface OnSeekCityItemClickListener {
	public void onSeekCitySelected(CityBean city);
}
