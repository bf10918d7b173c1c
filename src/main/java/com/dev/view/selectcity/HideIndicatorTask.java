package com.dev.view.selectcity;

import android.view.View;

/**
 * Hides the big letter that the side bar showed.
 */
class HideIndicatorTask implements Runnable {
	final CitySelectActivity activity;

	HideIndicatorTask(CitySelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.overlayText.setVisibility(View.INVISIBLE);
	}
}
