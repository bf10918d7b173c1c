/*
 * Click handler for the search screen that hands the clear-history tap to
 * CitySeekMActivity.clearHistory, leaving the history logic in the activity.
 */
package com.selneren.city;

import com.selneren.framework.R;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class SeekCityNoDoubleClickListener extends NoDoubleClickListener {
    final CitySeekMActivity activity;

    SeekCityNoDoubleClickListener(CitySeekMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        switch (v.getId()) {
        // Only the clear-history button is handled. NoDoubleClickListener filters repeated taps.
        case R.id.seek_city_clear_history:
            activity.clearHistory();
            break;
        default:
            break;

        }
    }

}
