/*
 * Callbacks for starting and finishing pull-down and pull-up refreshes.
 */
package com.dev.controls;

public interface OnPullRefreshListener {
	void onPullDownToRefresh();

	void onPullUpToRefresh();

	void onPullDownFinish();

	void onPullUpFinish();
}
