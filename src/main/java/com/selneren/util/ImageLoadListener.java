/*
 * Callback that receives a loaded bitmap with the image view it belongs to.
 */
package com.selneren.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoadListener {
	void imageLoad(ImageView imageView, Bitmap bitmap);
}
