/*
 * Forwards a click on a banner image to the adapter's listener, passing the banner's current index
 * and the clicked view.
 */
package com.dev.controls;

import android.view.View;

class AdapterItemClickListener implements View.OnClickListener {
	final ImagePagerAdapter adapter;
	AdapterItemClickListener(ImagePagerAdapter adapter)
	{
		this.adapter=adapter;
	}
	@Override
	public void onClick(View v) {
		adapter.listener.onImageClick(adapter.cycleView.currentIndex, v);

	}
}
