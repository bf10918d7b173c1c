/*
 * Callback interface that receives the name of a city the user picked.
 */
package com.dev.view.selectcity;

public interface CityPickListener {
	public void onCityPicked(String name);
}
