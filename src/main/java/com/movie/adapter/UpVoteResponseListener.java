/*
 * Handles the server reply to a down vote on the news item. It parses a ResponseBean and, when its
 * upDown flag is true, sets is_down to "1", adds one to the down count, and refreshes the adapter
 * 200 ms later.
 */
package com.movie.adapter;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class UpVoteResponseListener implements HttpCallback {
	final NewsDownClickListener owner;

	UpVoteResponseListener(NewsDownClickListener owner) {
		this.owner = owner;
	}

	public void onFailure(VolleyError error) {
		cn.trinea.android.common.a.k.a(owner.adapter.context, error.getMessage());
	}

	public void onSuccess(String responseString) {
		ResponseBean response = JsonParser.parse(responseString,
				ResponseBean.class);
		boolean flag = response.getUpDown().isFlag();
		if (flag) {
			// updateUI
			owner.adapter.newsDetail.setIs_down("1");
			String up = owner.adapter.newsDetail.getDown();
			// The down count is kept as text, so "3" becomes "4".
			int upNum = Integer.parseInt(up);
			owner.adapter.newsDetail.setDown((upNum + 1) + "");

			new Handler().postDelayed(
					new UpVoteNotifyRunnable(this), 200);
		}
	}
}
