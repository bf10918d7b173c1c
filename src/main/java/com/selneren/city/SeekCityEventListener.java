/*
 * Implements SearchMarker over the search activity; the class adds no methods of its own.
 */
package com.selneren.city;

import com.selneren.controls.SearchMarker;

class SeekCityEventListener implements SearchMarker  {
    final CitySeekMActivity activity;

    SeekCityEventListener(CitySeekMActivity activity) {
        this.activity = activity;
    }

}
