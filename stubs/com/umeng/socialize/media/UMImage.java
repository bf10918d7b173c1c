/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): a picture to share (a resource, bitmap, URL or file). */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage implements UMediaObject {
	final Object source;

	public UMImage(Context context, int resource) {
		source = resource;
	}

	public UMImage(Context context, Bitmap bitmap) {
		source = bitmap;
	}

	public UMImage(Context context, String url) {
		source = url;
	}

	public UMImage(Context context, File file) {
		source = file;
	}
}
