/*
 * Takes the changed query as a city name string.
 */
package com.selneren.city;

/**
 * 
 * 〈查询内容变化回调〉
 * 
 */
public interface OnQueryChangeListener {
	public void onQueryChanged(String cityName);
}
