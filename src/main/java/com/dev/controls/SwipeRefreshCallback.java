/*
 * Swipe list callbacks for starting and finishing pull-down and pull-up refreshes.
 */
package com.dev.controls;

public interface SwipeRefreshCallback {
	void onPullDownToRefresh();

	void onPullDownFinish();

	void onPullUpToRefresh();

	void onPullUpFinish();
}
