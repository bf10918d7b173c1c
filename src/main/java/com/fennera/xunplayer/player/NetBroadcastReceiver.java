package com.fennera.xunplayer.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dev.util.DensityUtil;

/**
 * Tells a player screen what became of the network: lost, back on WiFi, or moved to another
 * network, where playback costs the user data. The broadcast that registering delivers at once
 * reports no change and is skipped.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
	public static final String NET_CHANGE_ACTION = ConnectivityManager.CONNECTIVITY_ACTION;

	private OnNetWorkChangeListener onNetWorkChangeListener;

	public void setOnNetWorkChangeListener(OnNetWorkChangeListener onNetWorkChangeListener) {
		this.onNetWorkChangeListener = onNetWorkChangeListener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (onNetWorkChangeListener == null || isInitialStickyBroadcast()
				|| !NET_CHANGE_ACTION.equals(intent.getAction())) {
			return;
		}
		if (DensityUtil.getNetworkType(context) == -1) {
			onNetWorkChangeListener.onNetNoConnected();
		} else if (NetworkUtil.isWIFIActivate(context)) {
			onNetWorkChangeListener.onNetNomal();
		} else {
			onNetWorkChangeListener.onNetChange();
		}
	}

	public interface OnNetWorkChangeListener {
		/** Connected over WiFi. */
		void onNetNomal();

		/** No network. */
		void onNetNoConnected();

		/** Connected over a network other than WiFi. */
		void onNetChange();
	}
}
