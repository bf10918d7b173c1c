/*
 * Hands a city chosen in the search-result list to the selection activity, which decides whether
 * to save it and close.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

class CitySelectCallback implements OnCityNameSelectListener {
    final CitySelectMActivity activity;

    CitySelectCallback(CitySelectMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityNameSelected(CityBean data) {
        activity.onCitySelected(data);
    }
}
