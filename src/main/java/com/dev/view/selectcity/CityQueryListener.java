package com.dev.view.selectcity;

/**
 * Shows the name of the city picked from the hot-city grid.
 */
class CityQueryListener implements CityPickListener {
	final CitySelectActivity activity;

	CityQueryListener(CitySelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCityPicked(String name) {
		activity.showToast(name);
	}
}
