package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** What the trailer and share tests do as a user would: the network, logging in, a movie's details. */
final class MovieScreens {

	/**
	 * Puts the device on a network, named as a device names it (Robolectric's own has no name);
	 * null for none.
	 */
	static void network(String name) {
		NetworkInfo network = null;
		if (name != null) {
			int type = "WIFI".equals(name) ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
			network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
					NetworkInfo.State.CONNECTED);
			ReflectionHelpers.setField(network, "mTypeName", name);
		}
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
	}

	/** Logs the seeded user in with the request the login screen sends. */
	static void logIn() {
		TestUser.logInNow();
	}

	/** A movie's details, once the server has answered. */
	static NewMovieDetailsActivity details(String filmId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMovieDetailsActivity.class);
		intent.putExtra("filmId", filmId);
		NewMovieDetailsActivity details = Robolectric.buildActivity(NewMovieDetailsActivity.class, intent).setup().get();
		Backend.await(() -> details.newFilmDetails != null);
		return details;
	}
}
