/*
 * Stand-in for the Baidu location SDK's client (a device service that can't be had here). start()
 * reports one fixed test position, from the system properties test.location.city, .lat and .lon
 * (default: 上海市 at 31.2304, 121.4737), to the registered listeners on the main thread.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		started = true;
		final BDLocation fix = new BDLocation(System.getProperty("test.location.city", "上海市"),
				Double.parseDouble(System.getProperty("test.location.lat", "31.2304")),
				Double.parseDouble(System.getProperty("test.location.lon", "121.4737")));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					if (started) {
						listener.onReceiveLocation(fix);
					}
				}
			}
		});
	}

	public void stop() {
		started = false;
	}
}
