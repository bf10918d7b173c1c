/*
 * Handles a click on the current-city row. Unless location is still pending, it looks up
 * currentCity through CityManager and passes the match to the select listener; if there is no
 * match or no listener, nothing happens.
 */
package com.selneren.city;

import android.view.View;

import com.selneren.bean.CityBean;

class CityClickListener implements View.OnClickListener {
    final CityAdapter adapter;

    CityClickListener(CityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if(!CityAdapter.locatingText.equals(adapter.currentCity)){

            CityBean city = CityManager.getInstance().findCityByName(adapter.context, adapter.currentCity);
            if (city != null && adapter.selectListener != null)
                adapter.selectListener.onCityChosen(city);
        }
    }
}
