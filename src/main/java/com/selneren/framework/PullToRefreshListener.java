package com.selneren.framework;

import com.dev.controls.OnPullRefreshListener;

/**
 * A pull-down listener for a list that only refreshes: a pull down calls onRefresh, the other
 * pull events do nothing.
 */
public abstract class PullToRefreshListener implements OnPullRefreshListener {

	public abstract void onRefresh();

	@Override
	public void onPullDownToRefresh() {
		onRefresh();
	}

	@Override
	public void onPullUpToRefresh() {
	}

	@Override
	public void onPullDownFinish() {
	}

	@Override
	public void onPullUpFinish() {
	}
}
