/*
 * Builds explicit intents for app screens opened from web content, each carrying tag "H5_TO_JUMP"
 * plus screen-specific extras. The Context-based methods set FLAG_ACTIVITY_NEW_TASK, which Android
 * requires when starting an activity from a non-Activity context. startShareAlert instead takes an
 * Activity and starts its screen for a result.
 */
package com.selneren.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selneren.framework.CinemaMovieSheduleActivity;
import com.selneren.framework.CouponsActivity;
import com.selneren.framework.DialogPaySelectActivity;
import com.selneren.framework.LoginNewActivity;
import com.selneren.framework.NewMovieDetailsActivity;
import com.selneren.framework.SelectSeatActivity;
import com.selneren.framework.ShareAlertActivity;

public class IntentLauncher {

	public static void startShareAlert(Activity activity, String[] shareType,
			String image, String title, String content, String shareUrl) {
		Intent intent = new Intent(activity, ShareAlertActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("content", content);
		intent.putExtra("share_url", shareUrl);
		intent.putExtra("image", image);
		intent.putExtra("tag", "H5_TO_JUMP");
		// shareType is stored as a String array extra.
		intent.putExtra("SHARE_type_arr", shareType);
		// The caller's onActivityResult must check request code 8602 to pick up the share result.
		activity.startActivityForResult(intent, 8602);
	}

	public static void startSelectSeat(Context context, String filmscheduleId) {
		Intent intent = new Intent(context, SelectSeatActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("filmscheduleid", filmscheduleId);
		intent.putExtra("tag", "H5_TO_JUMP");
		context.startActivity(intent);
	}

	public static void startPaySelect(Context context, String orderId,
			String payStyles) {
		// Without a login, the login screen opens instead, and orderId and payStyles are not
		// passed to it.
		if (AppConfig.isLoggedIn()) {
			Intent intent = new Intent(context, DialogPaySelectActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("orderId", orderId);
			intent.putExtra("payStyles", payStyles);
			intent.putExtra("tag", "H5_TO_JUMP");
			context.startActivity(intent);
		} else {
			context.startActivity(new Intent(context, LoginNewActivity.class));

		}
	}

	public static void startCinemaSchedule(Context context, String id,
			String cinemaName, String filmId, String time) {
		// The caller's values are passed unchanged as string extras under the keys below.
		Intent intent = new Intent(context, CinemaMovieSheduleActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("tag", "H5_TO_JUMP");
		intent.putExtra("id", id);
		intent.putExtra("cinemaName", cinemaName);
		intent.putExtra("filmId", filmId);
		intent.putExtra("time", time);
		context.startActivity(intent);

	}

	public static void startCoupons(Context context, String type) {
		Intent intent = new Intent(context, CouponsActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("tag", "H5_TO_JUMP");
		intent.putExtra("type", type);
		context.startActivity(intent);

	}

	public static void startMovieDetails(Context context, String filmId) {
		// Only the film id is forwarded besides the tag.
		Intent intent = new Intent(context, NewMovieDetailsActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("tag", "H5_TO_JUMP");
		intent.putExtra("filmId", filmId);
		context.startActivity(intent);

	}

}
