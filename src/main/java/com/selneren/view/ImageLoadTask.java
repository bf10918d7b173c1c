package com.selneren.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Runs on ImageCycler's worker thread: downloads one image, then caches it under its url on the
 * UI thread and redraws. An image that fails to load is left out of the cache.
 */
class ImageLoadTask implements Runnable {
	final ImageCycler cycler;
	private final String url;

	ImageLoadTask(ImageCycler cycler, String url) {
		this.cycler = cycler;
		this.url = url;
	}

	@Override
	public void run() {
		final Bitmap bitmap;
		try {
			InputStream in = new URL(url).openStream();
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Log.w("ImageCycler", "image not loaded: " + url, e);
			return;
		}
		if (bitmap == null) {
			return;
		}
		cycler.post(new Runnable() {
			@Override
			public void run() {
				cycler.bitmapCache.put(url, bitmap);
				cycler.initIndexes();
				cycler.invalidate();
			}
		});
	}
}
