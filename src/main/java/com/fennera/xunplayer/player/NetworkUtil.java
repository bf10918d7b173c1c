package com.fennera.xunplayer.player;

import android.content.Context;
import android.net.ConnectivityManager;

import com.dev.util.DensityUtil;

/**
 * Network checks for the player screens.
 */
public class NetworkUtil {

	/** True only while the active, connected network is WiFi. */
	public static boolean isWIFIActivate(Context context) {
		return DensityUtil.getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
	}
}
