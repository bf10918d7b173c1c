/*
 * Receives location fixes and copies the city name, longitude and latitude into static fields of
 * the city-selection activity, where other classes can read them.
 */
package com.selneren.city;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class BaiduLocationReceiver implements BDLocationListener {
    final CitySelectMActivity activity;

    public BaiduLocationReceiver(CitySelectMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        CitySelectMActivity.locationCity = location.getCity();
        CitySelectMActivity.longitude = location.getLongitude();
        CitySelectMActivity.latitude = location.getLatitude();
        // Stops the activity's location client only once a fix carries a non-empty city name; a
        // fix without a city still overwrites the stored coordinates.
        if (CitySelectMActivity.locationCity != null && !"".equals(CitySelectMActivity.locationCity)) {
            activity.locationClient.stop();
        }
    }
}
