/*
 * Handles taps on the news detail's down icon. Without login it shows a login prompt answered by
 * HallLoginDialogListener. With login, is_down picks between two requests: posting a "down"
 * UpDownReq to the "upDown" action, answered by UpVoteResponseListener, or sending a
 * CancelUpDownReq through ApiClient, answered by CancelDownListener. Both requests carry the news
 * id and master type "news".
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

class NewsDownClickListener extends NoDoubleClickListener {
    final NewsDetailAdapter2 adapter;

    NewsDownClickListener(NewsDetailAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!AppConfig.loginState.isLogin()) {
            // The prompt reads "Please log in first" and "Login is required for this action", with
            // Cancel and Log in buttons.
            DialogUtil.showDialog(adapter.context, R.drawable.icon_dialog,
                    "请先登录", "需要登录后才能操作", "取消", "登录",
                    new HallLoginDialogListener(this));
        } else {
            // Only "0" counts as not yet voted down, and any other value sends the cancel request.
            if (adapter.newsDetail.getIs_down().equals("0")) {
                UpDownReq upDownReq = new UpDownReq();
                upDownReq.setDo_type("down");
                upDownReq.setMaster_type("news");
                upDownReq.setMaster_id(adapter.newsDetail.getId());
                RequestBean requestBean = new RequestBean();
                requestBean.setUpDown(upDownReq);
                MovieBaseApplication.getWebHttpSevice().post(
                        "http://app.example/api3/android", "upDown", requestBean,
                        new UpVoteResponseListener(this));
            } else {
                CancelUpDownReq upDownReq = new CancelUpDownReq();
                upDownReq.setMaster_id(adapter.newsDetail.getId());
                upDownReq.setMaster_type("news");
                upDownReq.setDo_type("down");
                ApiClient.getInstance().cancelUpDown(upDownReq, new CancelDownListener(this));
            }
        }
    }
}
