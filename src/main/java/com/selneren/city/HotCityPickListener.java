/*
 * Registered as the list adapter's change listener; passes each picked city into the activity's
 * onCitySelected checks.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

class HotCityPickListener implements CityPickListener {
    final CitySelectMActivity activity;

    HotCityPickListener(CitySelectMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(CityBean data) {
        activity.onCitySelected(data);
    }
}
