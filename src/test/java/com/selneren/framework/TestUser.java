package com.selneren.framework;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.User;
import com.selneren.util.AppConfig;

/** The seeded user, logged in as the login screen does it: its request, then the user and flag it keeps. */
final class TestUser {

	static void logIn() {
		// The start's cinema preload (sent once the location is fixed) opens a session of its own,
		// and the session of the last answer is kept: log in after it is answered.
		MovieBaseApplication.setCinemaHomeInitData(null);
		Backend.await(() -> MovieBaseApplication.getCinemaHomeInitData() != null);
		logInNow();
	}

	/** The login itself, for a test that has let the start's requests be answered already. */
	static void logInNow() {
		User login = new User();
		login.setUsername("13800000000");
		login.setPassword("123456");
		RequestBean bean = new RequestBean();
		bean.setLogin(login);
		MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android", "login", bean, new HttpCallback() {
			@Override
			public void onSuccess(String result) {
				AppConfig.loginState.setLogin(true);
				AppConfig.setCurrentUser(JsonParser.fromJson(result, ResponseBean.class).getLogin());
			}

			@Override
			public void onFailure(VolleyError error) {
			}
		});
		Backend.await(AppConfig::isLoggedIn);
	}
}
