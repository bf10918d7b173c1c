/*
 * Handles taps on the news detail's up icon. Without login it shows a login prompt answered by
 * NewsLoginDialogListener2. With login, it posts an "up" UpDownReq for the news id when is_up is
 * "0", answered by NewsUpCallback. Otherwise it sends a CancelUpDownReq through ApiClient,
 * answered by NewsCancelUpCallback. Both callbacks update newsDetail and then refresh the adapter
 * after 200 ms.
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

class NewsUpClickListener2 extends NoDoubleClickListener {
    final NewsDetailAdapter2 adapter;

    NewsUpClickListener2(NewsDetailAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!AppConfig.loginState.isLogin()) {
            DialogUtil.showDialog(adapter.context,
                    R.drawable.icon_dialog, "请先登录", "需要登录后才能操作", "取消",
                    "登录", new NewsLoginDialogListener2(this));
        } else {
            // is_up changes only in the callbacks after the server confirms, so until then
            // repeated taps choose the same branch.
            if (adapter.newsDetail.getIs_up().equals("0")) {
                UpDownReq upDownReq = new UpDownReq();
                upDownReq.setDo_type("up");
                upDownReq.setMaster_type("news");
                upDownReq.setMaster_id(adapter.newsDetail.getId());
                RequestBean requestBean = new RequestBean();
                requestBean.setUpDown(upDownReq);
                MovieBaseApplication.getWebHttpSevice().post("http://app.example/api3/android", "upDown", requestBean, new NewsUpCallback(this));
            } else {
                CancelUpDownReq upDownReq = new CancelUpDownReq();
                upDownReq.setMaster_id(adapter.newsDetail.getId());
                upDownReq.setMaster_type("news");
                upDownReq.setDo_type("up");
                ApiClient.getInstance().cancelUpDown(upDownReq, new NewsCancelUpCallback(this));
            }
        }
    }
}
