package com.dev.view.selectcity;

/**
 * Shows the name of the city picked from the search results.
 */
class CitySelectListener implements CityPickListener {
	final CitySelectActivity activity;

	CitySelectListener(CitySelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCityPicked(String name) {
		activity.showToast(name);
	}
}
