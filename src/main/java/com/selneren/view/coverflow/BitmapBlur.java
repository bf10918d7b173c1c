package com.selneren.view.coverflow;

import android.graphics.Bitmap;

import net.qiujuer.imageblurring.jni.ImageBlur;

/**
 * The app's blur for backdrops.
 */
public class BitmapBlur {
	/**
	 * Returns the bitmap blurred by radius pixels. With canReuseInBitmap the given (mutable)
	 * bitmap itself is blurred and returned; otherwise a copy is, and the given one stays as it was.
	 */
	public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
		Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig(), true);
		ImageBlur.blurBitMap(bitmap, radius);
		return bitmap;
	}
}
