/*
 * Handles the server reply to an up vote on one comment. It parses the JSON into a ResponseBean.
 * When the server reports success, it marks the comment voted ("1"), adds one to its up count, and
 * refreshes the adapter 200 ms later.
 */
package com.movie.adapter;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.bean.CommentEntity;
import com.selneren.jsonbean.ResponseBean;

class CommentUpVoteListener implements HttpCallback{
	final CommentUpClickListener owner;
	private final int position;

	CommentUpVoteListener(CommentUpClickListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public void onFailure(VolleyError error) {
		cn.trinea.android.common.a.k.a(owner.adapter.context, error.getMessage());
	}

	public void onSuccess(String responseString) {
		ResponseBean response = JsonParser.parse(responseString,
				ResponseBean.class);
		// Only a true flag in the upDown part changes the model; a false flag leaves the comment
		// and the list as they were.
		boolean flag = response.getUpDown().isFlag();
		if (flag) {
			// updateUI
			((CommentEntity) owner.adapter.comments.get(position - 1)).setIs_up("1");
			String up = ((CommentEntity) owner.adapter.comments.get(position - 1)).getUp();
			// The up count is kept as text, so "7" becomes "8".
			int upNum = Integer.parseInt(up);
			((CommentEntity) owner.adapter.comments.get(position - 1))
					.setUp((upNum + 1) + "");

			new Handler().postDelayed(
					new CommentUpNotifyRunnable(this), 200);
		}
	}
}
