/*
 * Finishes the city-selection activity when its top-bar close image is clicked.
 */
package com.selneren.city;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final CitySelectMActivity activity;

    CloseClickListener(CitySelectMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
