/*
 * Handles the reply to withdrawing the like on the news article itself. On success it sets is_up
 * to "0", lowers the count string by one (for example "3" becomes "2") and posts an adapter
 * refresh 200 ms later.
 */
package com.movie.adapter;

import android.os.Handler;

import com.selneren.util.UpDownCallback;

class NewsCancelUpResponseListener implements UpDownCallback {
	final NewsUpClickListener owner;

	NewsCancelUpResponseListener(NewsUpClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onError(String errorString) {
		cn.trinea.android.common.a.k.a(owner.owner.context, errorString);
	}

	@Override
	public void onFlag(boolean flag) {
		if (flag) {
			// 延时一段时间后刷新UI
			owner.owner.newsDetail.setIs_up("0");
			owner.owner.newsDetail
					.setUp(Integer.parseInt(owner.owner.newsDetail
							.getUp()) - 1 + "");
			new Handler().postDelayed(new NewsCancelUpNotifyRunnable(this),
					200);
		}
	}
}
