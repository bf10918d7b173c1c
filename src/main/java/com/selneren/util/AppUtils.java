/*
 * Static helpers over the Android package and activity managers. They cover a foreground check for
 * this app's package, tests for a resolvable intent and an installed package, a store-page intent,
 * a host comparison and a quiet close.
 */
package com.selneren.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class AppUtils {

	public static boolean isAppForeground(final Context context) {
		final ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Up to 100 tasks are requested, yet only the first is read below.
		final Iterator<ActivityManager.RunningTaskInfo> iterator = activityManager
				.getRunningTasks(100).iterator();

		boolean isAppForeground = false;
		// only the most recent task is checked
		if (iterator.hasNext()) {
			final ActivityManager.RunningTaskInfo info = iterator.next();
			// The app counts as foreground if its package owns either the top or the base activity
			// of that task.
			isAppForeground = info.topActivity.getPackageName().equals("com.selneren.framework")
					|| info.baseActivity.getPackageName().equals(
							"com.selneren.framework");
		}
		return isAppForeground;
	}

	public static boolean isIntentUnresolvable(final Context context,
			final Intent intent) {
		final PackageManager manager = context.getPackageManager();
		final List<ResolveInfo> infos = manager.queryIntentActivities(intent,
				PackageManager.GET_INTENT_FILTERS);
		// A null or empty match list means no activity can handle the intent.
		return infos == null || infos.size() <= 0;
	}

	public static boolean isPackageInstalled(final Context context,
			final String packageName) {
		// Null or empty names count as not installed without asking the package manager.
		if (packageName == null || (packageName.equals(""))) {
			return false;
		}

		boolean isInstalled = false;
		try {
			final PackageManager manager = context.getPackageManager();
			// getApplicationInfo throws NameNotFoundException for an unknown package, which is how
			// absence is detected. The flag lets it also find packages removed with their data
			// kept.
			manager.getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			isInstalled = true;
		} catch (final PackageManager.NameNotFoundException e) {
			isInstalled = false;
		}

		return isInstalled;
	}

	public static Intent buildMarketIntent(final Context context,
			final String packageName) {
		// context is not used. packageName is appended unencoded, and a null name becomes the text
		// "null".
		final Uri uri = Uri.parse("market://details?id=" + packageName);
		final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		return intent;
	}

	/** Whether target's host is that of page; a page with no host matches nothing. */
	public static boolean isSameHost(final String page, final String target) {
		final String host = Uri.parse(page).getHost();
		// Hosts are compared ignoring case, and scheme, path and query play no part.
		return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
	}

	/** Closes c when there is one; a failure to close is only printed. */
	public static void closeQuietly(final Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
	}
}
