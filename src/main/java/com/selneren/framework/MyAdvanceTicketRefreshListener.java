package com.selneren.framework;

import com.dev.controls.OnPullRefreshListener;

class MyAdvanceTicketRefreshListener implements OnPullRefreshListener {

	MyAdvanceTicketRefreshListener(MyAdvanceTicketActivity activity) {
		super();
		this.activity = activity;
	}

	private final MyAdvanceTicketActivity activity;

	/**
	 * Pull-down goes back to page 1 and clears isRefresh, so later pull-ups can load again.
	 */
	@Override
	public void onPullDownToRefresh() {
		activity.isRefresh = false;
		activity.page = 1;
		activity.initdata(activity.page);
	}

	@Override
	public void onPullDownFinish() {

	}

	/**
	 * Unless isRefresh is set, pull-up increments page before requesting it. The next page is
	 * asked for even if the last one was short, unless that was the first page.
	 */
	@Override
	public void onPullUpToRefresh() {
		if (activity.isRefresh) {
			activity.pullRefreshView_showmovie.finishLoading();
			activity.showToast(activity.getResources().getString(
					R.string.no_date_load));
		} else if (activity.list.size() < activity.pagesize && activity.page == 1) {
			activity.pullRefreshView_showmovie.finishLoading();
		} else {
			activity.page++;
			activity.initdata(activity.page);
		}
	}

	@Override
	public void onPullUpFinish() {

	}
}
