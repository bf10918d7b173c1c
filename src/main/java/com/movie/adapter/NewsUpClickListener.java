/*
 * Handles taps on the news header's like button through onNoDoubleClick. A logged-out user is
 * asked to log in. Otherwise newsDetail's is_up picks the request: "0" posts an up request for
 * master type news through the web HTTP service, and any other value sends a cancel through
 * ApiClient. The reply listeners then update newsDetail and refresh the adapter.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.R;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.UpDownReq;
import com.selneren.util.ApiClient;
import com.selneren.util.AppConfig;

class NewsUpClickListener extends NoDoubleClickListener {
	final NewsDetailAdapter owner;

	NewsUpClickListener(NewsDetailAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onNoDoubleClick(View v) {
		if (!AppConfig.loginState.isLogin()) {
			DialogUtil.showConfirmDialog(owner.context, R.drawable.ico_tab_hall_nol, "请先登录",
					"需要登录后才能操作", "取消", "登录", new NewsLoginDialogListener(this));
		} else {
			// is_up must not be null here; "1" or any other value that is not "0" leads to a
			// cancel request.
			if (owner.newsDetail.getIs_up().equals("0")) {
				// 把赞上传到服务器
				UpDownReq req = new UpDownReq();
				req.setDo_type("up");
				req.setMaster_type("news");
				req.setMaster_id(owner.newsDetail.getId());
				RequestBean requestBean = new RequestBean();
				requestBean.setUpDown(req);
				MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android", "upDown", requestBean,
						new NewsUpResponseListener(this));
			} else {
				// 把取消赞传到服务器
				CancelUpDownReq req = new CancelUpDownReq();
				req.setMaster_id(owner.newsDetail.getId());
				req.setMaster_type("news");
				req.setDo_type("up");
				ApiClient.getInstance().cancelUpDown(req, new NewsCancelUpResponseListener(this));
			}
		}
	}
}
