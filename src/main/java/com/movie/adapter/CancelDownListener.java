/*
 * Handles the result of cancelling a down vote on the news item. On success it sets is_down to
 * "0", lowers the down count by one and schedules a list refresh.
 */
package com.movie.adapter;

import android.os.Handler;

import com.selneren.util.UpDownCallback;

class CancelDownListener implements UpDownCallback {
	final NewsDownClickListener owner;

	CancelDownListener(NewsDownClickListener owner) {
		this.owner = owner;
	}

	public void onError(String errMsg) {
		cn.trinea.android.common.a.k.a(owner.adapter.context, errMsg);
	}

	public void onFlag(boolean flag) {
		if (flag) {
			// updateUI
			owner.adapter.newsDetail.setIs_down("0");
			String up = owner.adapter.newsDetail.getDown();
			int upNum = Integer.parseInt(up);
			owner.adapter.newsDetail.setDown((upNum - 1) + "");

			// The new Handler binds to the Looper of the thread running onFlag, and the refresh
			// runs 200 ms later.
			new Handler().postDelayed(
					new CancelDownNotifyRunnable(this), 200);
		}
	}
}
