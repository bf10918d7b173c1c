/*
 * Stand-in for the Baidu map SDK's map (an outside SDK that can't be had here). It draws nothing: it
 * keeps what the app sets on it (type, location layer, markers, the info window, the status it moves
 * to) as the map's state.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	public static final int MAP_TYPE_NORMAL = 1;

	int mapType = MAP_TYPE_NORMAL;
	boolean myLocationEnabled;
	final List<MarkerOptions> overlays = new ArrayList<MarkerOptions>();
	InfoWindow infoWindow;
	MapStatus mapStatus = new MapStatus.Builder().build();

	public void setMapType(int mapType) {
		this.mapType = mapType;
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void addOverlay(MarkerOptions options) {
		overlays.add(options);
	}

	public void showInfoWindow(InfoWindow infoWindow) {
		this.infoWindow = infoWindow;
	}

	public void animateMapStatus(MapStatusUpdate update) {
		mapStatus = update.status;
	}
}
