package com.selneren.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

/**
 * Downloads one image for ImageCache, keeps it in the cache and sends it (null where it couldn't be
 * had) to the handler as the message's obj.
 */
class ImageDownloadThread extends Thread {

	final ImageCache owner;
	private final String imageUrl;
	private final Handler handler;

	ImageDownloadThread(ImageCache owner, String imageUrl, Handler handler) {
		this.owner = owner;
		this.imageUrl = imageUrl;
		this.handler = handler;
	}

	@Override
	public void run() {
		Bitmap bitmap = null;
		InputStream in = StreamDownloader.openStream(imageUrl);
		if (in != null) {
			bitmap = BitmapFactory.decodeStream(in);
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (bitmap != null) {
			owner.cache.put(imageUrl, new SoftReference<Bitmap>(bitmap));
		}
		handler.sendMessage(handler.obtainMessage(0, bitmap));
	}
}
