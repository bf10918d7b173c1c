/*
 * Receives the non-null bitmap that ImageManager.loadImage fetched, in place of putting it into
 * the ImageView.
 */
package com.dev.listener;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
	void onLoaded(Bitmap bitmap);
}
