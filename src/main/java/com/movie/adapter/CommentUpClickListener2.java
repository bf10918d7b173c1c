/*
 * Handles a tap on a comment's like button in the news detail list. A logged-out user gets a
 * confirm dialog that leads to login. Otherwise the comment's is_up value picks the request: "0"
 * sends an up request for master type comment through the web HTTP service, and any other value
 * sends a cancel through ApiClient. Both reply listeners keep this object to reach the adapter's
 * comments and the row position.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.util.DialogUtil;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.UpDownReq;
import com.selneren.util.ApiClient;
import com.selneren.util.AppConfig;

class CommentUpClickListener2 implements View.OnClickListener {
	final NewsDetailAdapter owner;
	/**
	 * Row position in the adapter; the comment it stands for is comments.get(position - 1), since
	 * row 0 is the news header.
	 */
	private final int position;

	CommentUpClickListener2(NewsDetailAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(final View v) {
		if (!AppConfig.loginState.isLogin()) {
			DialogUtil.showConfirmDialog(owner.context, R.drawable.ico_tab_hall_nol, "请先登录",
					"需要登录后才能操作", "取消", "登录", new CommentLoginDialogListener2(this));
		} else {
			// is_up must not be null here; "1" or any value other than "0" counts as already liked
			// and leads to a cancel request.
			if ((owner.comments.get(position - 1).getIs_up().equals("0"))) {
				// 把赞上传到服务器
				UpDownReq req = new UpDownReq();
				req.setDo_type("up");
				req.setMaster_type("comment");
				req.setMaster_id(owner.comments.get(position - 1).getId());
				RequestBean requestBean = new RequestBean();
				requestBean.setUpDown(req);
				MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android", "upDown", requestBean,
						new CommentUpResponseListener(this, position));
			} else {
				// 把取消赞传到服务器
				CancelUpDownReq req = new CancelUpDownReq();
				req.setMaster_id(owner.comments.get(position - 1).getId());
				req.setMaster_type("comment");
				req.setDo_type("up");
				ApiClient.getInstance().cancelUpDown(req, new CommentCancelUpResponseListener(this, position));
			}
		}
	}
}
