/*
 * Returns a bitmap for an image URL from memory or local storage, or starts a background download
 * and returns null. Memory entries are soft references the system may clear, and a cleared entry
 * goes straight to a download without checking storage. The storage lookup matches the URL's last
 * path segment against file names in one folder, and files found there are decoded on each call
 * without being added to the map.
 */
package com.selneren.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class ImageCache {

	// 图像缓存。这里使用软引用来缓存图像内容，避免内存溢出
	public HashMap<String, SoftReference<Bitmap>> cache = null;

	public ImageCache() {
		cache = new HashMap<String, SoftReference<Bitmap>>();
	}

	public Bitmap loadImage(final ImageView imageView, final String imageUrl, final ImageLoadListener listener) {
		if (cache.containsKey(imageUrl)) {
			SoftReference<Bitmap> softReference = cache.get(imageUrl);
			Bitmap bitmap = softReference.get();
			if (null != bitmap) {
				return bitmap;
			}
		} else {// 在sdcard中找，是否有对应的图片
			String imgId = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
			File[] listFiles = new File("/mnt/sdcard/.media/").listFiles();
			int i;
			if (listFiles != null) {
				for (i = 0; i < listFiles.length; i++) {
					if (imgId.equals(listFiles[i].getName())) {
						break;
					}
				}
				if (i < listFiles.length) {// 在sdcard 找到这张图片，直接显示
					String fileUrl = "/mnt/sdcard/.media/" + imgId;
					return BitmapFactory.decodeFile(fileUrl);
				}
			}
		}

		// The caller gets null now; ImageLoadHandler later passes any bitmap it is sent on to the
		// listener.
		final ImageLoadHandler handler = new ImageLoadHandler(this, listener, imageView);

		// 开启线程去下载图像
		new ImageDownloadThread(this, imageUrl, handler).start();

		return null;
	}
}
