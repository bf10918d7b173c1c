/*
 * Handles pulls on the search list: pull-down only ends the loading state, and pull-up requests
 * the next page.
 */
package com.selneren.framework;

import com.dev.controls.OnPullRefreshListener;

class MovieSeekResultRefreshListener implements OnPullRefreshListener {

	MovieSeekResultRefreshListener(MovieSeekResultActivity activity) {
		super();
		this.activity = activity;
	}

	private final MovieSeekResultActivity activity;

	@Override
	public void onPullDownToRefresh() {
		activity.lv_seekresult.finishLoading();
	}

	@Override
	public void onPullDownFinish() {

	}

	@Override
	public void onPullUpToRefresh() {
		// Raised before the request; the callback lowers it on failure.
		activity.size++;
		activity.initData(activity.size);
	}

	@Override
	public void onPullUpFinish() {

	}

}
