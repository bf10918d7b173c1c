package com.selneren.framework;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.android.volley.VolleyError;
import com.dev.imageloader.ImageManager;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.User;
import com.selneren.util.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Robolectric WebView fetches nothing: the tests fetch its page from the backend stand-in, with
 * the cookies the WebView holds for it, and hand the page's links to the screen's WebViewClient.
 */
final class WebPages {

	private WebPages() {
	}

	/** An address on the backend stand-in. */
	static String backend(String path) {
		return System.getProperty(ImageManager.BACKEND_URL) + path;
	}

	static String fetch(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		String cookie = CookieManager.getInstance().getCookie(url);
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			connection.disconnect();
		}
	}

	/** The page the view loaded last, as the stand-in serves it. */
	static String page(WebView view) throws IOException {
		return fetch(shadowOf(view).getLastLoadedUrl());
	}

	/** The first link of the page that starts with prefix. */
	static String link(String page, String prefix) {
		Matcher link = Pattern.compile("href=\"(" + Pattern.quote(prefix) + "[^\"]*)\"").matcher(page);
		assertTrue("no link " + prefix, link.find());
		return link.group(1).replace("&amp;", "&");
	}

	/** Taps the link of the view's page that starts with prefix: the activity the screen starts. */
	static Intent tap(Activity activity, WebView view, String prefix) throws IOException {
		shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link(page(view), prefix));
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Logs the seeded user in as the login screen does: its request, then the user it answers. It
	 * first lets the app's start answer its cinema list request (sent once the location fix comes
	 * through the main looper), whose new session would otherwise replace the login's.
	 */
	static void logIn() {
		MovieBaseApplication.setCinemaHomeInitData(null);
		Backend.await(() -> MovieBaseApplication.getCinemaHomeInitData() != null);
		User login = new User();
		login.setUsername("13800000000");
		login.setPassword("123456");
		RequestBean bean = new RequestBean();
		bean.setLogin(login);
		final ResponseBean[] reply = { null };
		MovieBaseApplication.getWebHttpSevice().request("https://api.movie-tickets.example/api3/android", "login", bean, new HttpCallback() {
			@Override
			public void onSuccess(String result) {
				reply[0] = JsonParser.fromJson(result, ResponseBean.class);
			}

			@Override
			public void onFailure(VolleyError error) {
				throw new AssertionError(error.getMessage());
			}
		});
		Backend.await(() -> reply[0] != null);
		AppConfig.loginState.setLogin(true);
		AppConfig.setCurrentUser(reply[0].getLogin());
	}
}
