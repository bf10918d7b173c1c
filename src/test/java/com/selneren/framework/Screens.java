package com.selneren.framework;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selneren.bean.CityBean;
import com.selneren.city.CityManager;
import com.selneren.util.AppConfig;
import com.selneren.util.KeyCache;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the movie screens' tests share: a start as a new user's (a fresh store, nobody logged in,
 * no movie lists held from an earlier test) in a saved city, the login, and the texts a user reads.
 */
public final class Screens {

	public static void startIn(String nickName, String code) {
		Backend.restart();
		AppConfig.logout();
		if (KeyCache.cache != null) {
			KeyCache.cache.clear();
		}
		MovieBaseApplication.showings = null;
		MovieBaseApplication.toShows = null;
		CityManager.getInstance().saveLocationCity(RuntimeEnvironment.getApplication(), new CityBean(nickName, nickName, code));
	}

	/** As Backend.await, with the app's clock running too: some screens show an answer after a delay. */
	public static void awaitLater(BooleanSupplier condition) {
		Backend.await(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return condition.getAsBoolean();
		});
	}

	/** Drops a static that a window of an earlier test's activity holds (dismissing it there fails). */
	/** Logs the seeded user in on the login screen. */
	public static void logIn() {
		LoginNewActivity login = Robolectric.setupActivity(LoginNewActivity.class);
		login.editLoginMobile.setText("13800000000");
		login.editLoginPwd.setText("123456");
		login.findViewById(R.id.btnLogin).performClick();
		Backend.await(login::isFinishing);
	}

	/** The texts of the shown TextViews under the view, one a line. */
	public static String texts(View view) {
		StringBuilder texts = new StringBuilder();
		collect(view, texts);
		return texts.toString();
	}

	/** The shown view under the root whose text is the given one. */
	public static View withText(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = withText(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The shown row of the list that holds the text. */
	public static View row(ListView list, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (texts(list.getChildAt(i)).contains(text)) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	private static void collect(View view, StringBuilder texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			texts.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), texts);
			}
		}
	}
}
