/*
 * Shows the located city name in the list adapter's current-city entry when LocationHelper reports
 * success; the coordinates are not used.
 */
package com.selneren.city;

class LocationReceivedListener implements OnLocationSucceedListener {
    final CitySelectMActivity activity;

    LocationReceivedListener(CitySelectMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String cityName, double longitude, double latitude) {
        activity.listAdapter.setCurrentCity(cityName);
    }
}
