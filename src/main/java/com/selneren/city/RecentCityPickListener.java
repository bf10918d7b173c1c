/*
 * Registered as the adapter's select listener; sends a chosen recent city into the activity's
 * onCitySelected handling.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

class RecentCityPickListener implements CityChooseListener {
    final CitySelectMActivity activity;

    RecentCityPickListener(CitySelectMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityChosen(CityBean data) {
        activity.onCitySelected(data);
    }
}
