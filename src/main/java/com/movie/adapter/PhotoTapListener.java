/*
 * Closes the screen that hosts an ImageAdapter when its photo is tapped, wherever on the photo the
 * tap lands. The adapter's context must be an Activity for the cast to succeed.
 */
package com.movie.adapter;

import android.app.Activity;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

class PhotoTapListener implements OnPhotoTapListener {
	final ImageAdapter adapter;

	PhotoTapListener(ImageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		((Activity) adapter.context).finish();
	}
}
