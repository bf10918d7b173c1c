package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.User;
import com.selneren.util.AppConfig;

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
		User login = new User();
		login.setUsername("13800000000");
		login.setPassword("123456");
		RequestBean bean = new RequestBean();
		bean.setLogin(login);
		MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android", "login", bean, new HttpCallback() {
			@Override
			public void onSuccess(String json) {
				AppConfig.loginState.setLogin(true);
				AppConfig.setCurrentUser(JsonParser.fromJson(json, ResponseBean.class).getLogin());
			}

			@Override
			public void onFailure(VolleyError error) {
			}
		});
		Backend.await(AppConfig::isLoggedIn);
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
