/*
 * Opens ImageDetailActivity for a tapped image, passing every image URL under "urls" and the
 * tapped index under "position".
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.framework.ImageDetailActivity;

class ImageClickListener implements android.view.View.OnClickListener {
	final ImageAdapter2 adapter;
	private final int position;

	ImageClickListener(ImageAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ImageDetailActivity.class);
		// getUrls builds the list when the tap happens, so it reflects the adapter's current
		// items.
		intent.putStringArrayListExtra("urls", adapter.getUrls());
		intent.putExtra("position", position);
		adapter.context.startActivity(intent);
	}
}
