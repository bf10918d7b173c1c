/*
 * Each start command hands the work to a new thread, so onStartCommand returns at once. That
 * thread uses the url captured at start, writes the file, and then stops the service by its start
 * id, whether or not the download worked.
 */
package com.selneren.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.trinea.android.common.util.e;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the new version's package from downloadUrl, set by the screen that starts it, into
 * the cache folder as "<app_name>.apk", then stops.
 */
public class UpdateService extends Service {
	public static String downloadUrl;

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		// Read once here, so a later change to downloadUrl does not affect this download.
		final String url = downloadUrl;
		final String name = intent == null ? null : intent.getStringExtra("app_name");
		new Thread(new Runnable() {
			public void run() {
				// Falls back to the internal cache when the external cache is unavailable (null);
				// a missing app_name, including the case of a null intent, gives update.apk.
				File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
						(name == null ? "update" : name) + ".apk");
				try {
					InputStream in = new URL(url).openStream();
					OutputStream out = new FileOutputStream(file);
					try {
						e.a(in, out);
					} finally {
						in.close();
						out.close();
					}
				} catch (Exception ex) {
					// Any failure, including a null or malformed url, removes the partly written
					// file.
					file.delete();
				}
				// stopSelf with the start id stops the service only if no newer start has arrived
				// since.
				stopSelf(startId);
			}
		}).start();
		// If the process is killed, the system does not restart the service for this command.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not offered; the service is used only through start commands.
		return null;
	}
}
