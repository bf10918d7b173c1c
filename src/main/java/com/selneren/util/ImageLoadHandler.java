/*
 * Passes the bitmap in a message's obj field to the listener, together with its image view. It
 * runs on the thread whose looper was current when it was created.
 */
package com.selneren.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ImageLoadHandler extends Handler {

    final ImageCache owner;
	private final ImageView imageView;
	private final ImageLoadListener listener;
	ImageLoadHandler(ImageCache owner, ImageLoadListener listener2, ImageView imageview){
        super();
        this.owner=owner;
        listener=listener2;
        imageView=imageview;
    }

	@Override
	public void handleMessage(Message message) {
		listener.imageLoad(imageView, (Bitmap) message.obj);
	}
}
