/*
 * Receives the city whose button CityButtonClickListener reports as tapped.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

/**
 * 
 * 〈选城市回调〉
 * 
 */
public interface OnCityItemClickListener {
    public void onCitySelected(CityBean city);
}
