/*
 * Handles a tap on a row backed by activity.historyCities: closes the search screen, reports that
 * entry through selectActivity and adds it to the front of the key 1 history.
 */
package com.selneren.city;

import android.view.View;
import android.widget.AdapterView;

class SeekCityItemClickListener implements AdapterView.OnItemClickListener {
    final CitySeekMActivity activity;

    SeekCityItemClickListener(CitySeekMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // finish only schedules closing, so the activity's fields are still readable on the next
        // lines.
        activity.finish();
        activity.selectActivity.onCitySelected(activity.historyCities.get(position));
        CityManager.getInstance().addHistoryCity(activity.historyCities.get(position), activity, 1);
    }
}
