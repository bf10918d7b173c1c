/*
 * When a search-screen grid cell is chosen, closes the activity, reports the city through
 * selectActivity and adds it to the front of the key 2 history.
 */
package com.selneren.city;

import com.selneren.bean.CityBean;

class SeekCitySelectListener implements OnCityNameGridSelectListener {
    final CitySeekMActivity activity;

    SeekCitySelectListener(CitySeekMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityNameGridSelected(CityBean city) {
        activity.finish();
        activity.selectActivity.onCitySelected(city);

        CityManager.getInstance().addHistoryCity(city, activity, 2);
    }

}
