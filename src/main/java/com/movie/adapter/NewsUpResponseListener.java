/*
 * Handles the reply to liking the news article. The parsed upDown flag decides the outcome: true
 * sets is_up to "1", raises the count and posts a refresh 200 ms later. Failures pass the error
 * message to k.a.
 */
package com.movie.adapter;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class NewsUpResponseListener implements HttpCallback {
	final NewsUpClickListener owner;

	NewsUpResponseListener(NewsUpClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(VolleyError error) {
		cn.trinea.android.common.a.k.a(owner.owner.context, error.getMessage());
	}

	@Override
	public void onSuccess(String response) {
		boolean flag = JsonParser.parse(response,
				ResponseBean.class).getUpDown().isFlag();
		if (flag) {
			// 延时一段时间后刷新UI
			owner.owner.newsDetail.setIs_up("1");
			// The count string is parsed and raised, so "7" is stored back as "8"; a non-numeric
			// value throws NumberFormatException.
			owner.owner.newsDetail
					.setUp(Integer.parseInt(owner.owner.newsDetail
							.getUp()) + 1 + "");
			new Handler().postDelayed(new NewsUpNotifyRunnable(this), 200);
		}
	}
}
