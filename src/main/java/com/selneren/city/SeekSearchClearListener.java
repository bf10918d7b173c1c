/*
 * Receives clear events from SeekSearchView; the handler does nothing itself.
 */
package com.selneren.city;

import com.selneren.controls.ClearClickListener;
import com.selneren.controls.SeekSearchView;

class SeekSearchClearListener implements ClearClickListener {
    final CitySeekMActivity activity;

    SeekSearchClearListener(CitySeekMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clearTest(SeekSearchView searchView) {
    }
}
