/*
 * Receives Baidu location fixes and copies city, longitude and latitude into LocationHelper's
 * static fields; a fix with a non-empty city is published and ends locating.
 */
package com.selneren.city;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.selneren.framework.MovieBaseApplication;

/**
 * 
 * 〈百度地图定位监听类〉
 * 
 */
public class BaiduLocationListener implements BDLocationListener {
	final LocationHelper owner;

	public BaiduLocationListener(LocationHelper locationHelper) {
		this.owner = locationHelper;
	}

	/**
	 * 〈百度city变化回调信息〉
	 */
	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location != null) {
			LocationHelper.city = location.getCity();
			LocationHelper.longitude = location.getLongitude();
			LocationHelper.latitude = location.getLatitude();
			// Coordinates are stored even without a city, but only a named city is reported and
			// stops the client, so later fixes keep arriving until one carries a city.
			if (LocationHelper.city != null && !"".equals(LocationHelper.city)) {
				MovieBaseApplication.locCity = LocationHelper.city;
				owner.callback.onSucceed(LocationHelper.city, LocationHelper.latitude, LocationHelper.longitude);
				owner.locationClient.stop();
			}
		}
	}

}
