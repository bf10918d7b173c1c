/*
 * Handles the server's reply to liking a comment. The reply is parsed into a ResponseBean, and its
 * upDown flag decides the outcome: true marks the comment liked, raises its count by one and posts
 * a refresh 200 ms later, while false changes nothing. Failures pass the error message to k.a.
 */
package com.movie.adapter;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class CommentUpResponseListener implements HttpCallback {
	final CommentUpClickListener2 owner;
	private final int position;

	CommentUpResponseListener(CommentUpClickListener2 owner, int position) {
		this.owner = owner;
		this.position = position;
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
			owner.owner.comments.get(position - 1).setIs_up("1");
			// The count is a string, so "4" is parsed, raised and stored back as "5".
			owner.owner.comments
					.get(position - 1)
					.setUp(Integer.parseInt(owner.owner
							.comments.get(position - 1).getUp())
							+ 1 + "");
			new Handler().postDelayed(new CommentUpNotifyRunnable2(this), 200);
		}
	}
}
