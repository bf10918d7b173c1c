/*
 * Holds app-wide static state: the current page and news types, the login flags and a LoginState,
 * plus helpers over one private preference file named USERSHARED. The icon helpers map a format or
 * hall label to a drawable id and return 0 when nothing matches. saveState writes the movie type
 * and login flag through savePrefs, and logout clears the login state and the web session.
 */
package com.selneren.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.widget.TextView;

import com.selneren.framework.R;
import com.selneren.bean.LoginState;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.apis.User;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppConfig {

	public static PageType movieType = PageType.DianYing;

	public static PageType cinemaType = PageType.DianYing;

	public static NoticeType noticeType = NoticeType.YuGao;

	public static NewsType infoType = NewsType.ZiXun;

	/**
	 * Returns the stored string for the key, or an empty string if the key was never saved.
	 */
	public static String getPref(Context context, String string) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"USERSHARED", Context.MODE_PRIVATE);
		return sharedPreferences.getString(string, "");
	}

	public static void savePrefs(Context context, HashMap<String, String> maps) {
		String key;
		String value;
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"USERSHARED", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
		// All entries go into one editor and are written by a single commit, so the whole map is
		// saved together. A null key or value throws on toString.
		for (Map.Entry<String, String> entry : maps.entrySet()) {
			key = entry.getKey().toString();
			value = entry.getValue().toString();
			editor.putString(key, value);
		}
		editor.commit();// 提交修改
	}

	/**
	 * Labels are upper-cased before comparing, so "imax3d" matches "IMAX3D". Plain IMAX shares the
	 * 3D IMAX icon, and 2D or any unknown label gives 0, meaning no icon. A null label throws.
	 */
	public static int formatIconRes(String string) {
		int icon = 0;
		if ("IMAX2D".equals(string.toUpperCase())) {
			icon = R.drawable.dimension2d_icon;
		} else if ("IMAX3D".equals(string.toUpperCase())) {
			icon = R.drawable.dimension3d_icon;
		} else if ("3D".equals(string.toUpperCase())) {
			icon = R.drawable.icon3d;
		} else if ("4D".equals(string.toUpperCase())) {
			icon = R.drawable.icon4d;
		} else if ("IMAX".equals(string.toUpperCase())) {
			icon = R.drawable.dimension3d_icon;
		} else if ("2D".equals(string.toUpperCase())) {
			icon = 0;
		}
		return icon;
	}
	/**
	 * Hall labels map to hall-specific drawables for IMAX and 4D. The Chinese labels are also
	 * matched, since upper-casing leaves them unchanged.
	 */
	public static int getHallIconRes(String string) {
		int icon = 0;
		if ("IMAX3D".equals(string.toUpperCase())) {
			icon = R.drawable.imax3d_icon;
		} else if ("3D".equals(string.toUpperCase())) {
			icon = R.drawable.icon3d;
		} else if ("4D".equals(string.toUpperCase())) {
			icon = R.drawable.hall_4d;
		} else if ("IMAX".equals(string.toUpperCase())) {
			icon = R.drawable.hall_imax;
		} else if ("4K".equals(string.toUpperCase())) {
			icon = R.drawable.hall_4k;
		} else if ("巨幕".equals(string.toUpperCase())) {
			icon = R.drawable.hall_giantscreen;
		} else if ("杜比全景声".equals(string.toUpperCase())) {
			icon = R.drawable.hall_dbmax;
		}
		else if ("REALD-6FL".equals(string.toUpperCase())) {
			icon = R.drawable.hall_6fl;
		}
		return icon;
	}
	/**
	 * Only IMAX2D, IMAX3D and 3D have icons here; any other label returns 0.
	 */
	public static int getDimensionIconRes(String string) {
		int icon = 0;
		if ("IMAX2D".equals(string.toUpperCase())) {
			icon = R.drawable.icon2dimax;
		} else if ("IMAX3D".equals(string.toUpperCase())) {
			icon = R.drawable.imax3d_icon;
		} else if ("3D".equals(string.toUpperCase())) {
			icon = R.drawable.icon3d2;
		}
		return icon;
	}
	private static final String digitalFontPath = "fonts" + File.separator
			+ "digital-7.ttf";
	private static final String letsGoFontPath = "fonts" + File.separator
			+ "Let's go Digital Regular.ttf";

	/**
	 * Loads the font at letsGoFontPath from the app assets again on every call.
	 */
	public static void applyDigitalFont(Context context, TextView textView) {
		// 加载自定义字体
		Typeface mtypeface = Typeface.createFromAsset(context.getAssets(),
				letsGoFontPath);
		textView.setTypeface(mtypeface);
	}

	public static boolean loggedIn = false;

	/** Set when a cinema is added to or removed from the favourites. */
	public static boolean cinemaFavoriteChanged = false;

	public static LoginState loginState = new LoginState();

	public static void setCurrentUser(User user) {
		loginState.setUser(user);
	}

	public static User getCurrentUser() {
		return loginState.getUser();
	}

	public static boolean isLoggedIn() {
		return loginState.isLogin();
	}

	/** Keeps the page type and the login flag in the preferences, as the screens last set them. */
	public static void saveState() {
		// The type is stored as its enum constant name and the flag as "true" or "false", which is
		// what getPref later returns. MovieBaseApplication.app must already be set.
		HashMap<String, String> state = new HashMap<String, String>();
		state.put("movieType", movieType.name());
		state.put("isLogin", String.valueOf(loginState.isLogin()));
		savePrefs(MovieBaseApplication.app, state);
	}

	/**
	 * Clears the in-memory login state and the server session. It leaves the isLogin preference
	 * that saveState wrote.
	 */
	public static void logout() {
		loginState.setLogin(false);
		loginState.setUser(null);
		MovieBaseApplication.getWebHttpSevice().clearSession();
	}
}
