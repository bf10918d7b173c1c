/*
 * Waits for an image view's first global layout, then unregisters itself and asks the web HTTP
 * service to load the url. The bitmap goes to ScaledBitmapCallback, which sizes it to the view's
 * measured size, a value that is only known once layout has run.
 */
package com.movie.adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.selneren.framework.MovieBaseApplication;

class ImageLoadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final NewsDetailAdapter owner;
	private final String url;
	private final ImageView imageView;

	ImageLoadLayoutListener(NewsDetailAdapter owner, String url,
			ImageView imageView) {
		this.owner = owner;
		this.url = url;
		this.imageView = imageView;
	}

	@Override
	public void onGlobalLayout() {
		// Once: the callback sets the view's height, which lays it out again.
		imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		MovieBaseApplication.getWebHttpSevice().loadImage(url, imageView,
				new ScaledBitmapCallback(this, imageView));
	}
}
