/*
 * Handles a tap on a comment's up control by taking one of three paths. A logged-out user gets a
 * confirm dialog answered by CommentLoginDialogListener. A comment whose is_up is "0" gets an
 * up-vote post answered by CommentUpVoteListener. Any other flag value sends a cancel request
 * through ApiClient, answered by CommentCancelUpListener. The listeners share this adapter and
 * position, and they change the comment only after the server reports success.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.util.DialogUtil;
import com.selneren.bean.CommentEntity;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.UpDownReq;
import com.selneren.util.ApiClient;
import com.selneren.util.AppConfig;

class CommentUpClickListener implements View.OnClickListener {
	final NewsDetailAdapter2 adapter;
	private final int position;

	CommentUpClickListener(NewsDetailAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View arg0) {
		if (!AppConfig.loginState.isLogin()) {
			DialogUtil.showConfirmDialog(adapter.context,
					R.drawable.user_icon, "请先登录", "需要登录后才能操作",
					"取消", "登录", new CommentLoginDialogListener(this));
		} else if (((CommentEntity) adapter.comments.get(position - 1)).getIs_up().equals("0")) {
			// request
			UpDownReq req = new UpDownReq();
			// The vote names do_type "up" on master_type "comment", keyed by the id of the comment
			// at list index position - 1.
			req.setDo_type("up");
			req.setMaster_type("comment");
			req.setMaster_id(((CommentEntity) adapter.comments.get(position - 1)).getId());
			RequestBean requestBean = new RequestBean();
			requestBean.setUpDown(req);

			// The request is wrapped in a RequestBean and posted as operation "upDown". The reply
			// listener gets the same position so it updates the same row.
			MovieBaseApplication.getWebHttpSevice().post(
					"http://api.example/api3/android", "upDown",
					requestBean, new CommentUpVoteListener(this,
							position));
		} else {
			// Any is_up value other than "0" counts as already voted, so the same up vote is
			// withdrawn.
			CancelUpDownReq req = new CancelUpDownReq();
			req.setMaster_id(((CommentEntity) adapter.comments.get(position - 1)).getId());
			req.setMaster_type("comment");
			req.setDo_type("up");

			ApiClient.getInstance().cancelUpDown(req,
					new CommentCancelUpListener(this,
							position));
		}
	}
}
