/*
 * Opens the separate city search screen when the non-focusable search input on the selection
 * screen is tapped.
 */
package com.selneren.city;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final CitySelectMActivity activity;

    SearchClickListener(CitySelectMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSeekActivity();
    }
}
