/*
 * Handles taps on a cinecism row's vote area. A logged-out user gets the adapter's login dialog.
 * Otherwise the holder's upped flag chooses the request: an up vote posted as "news_up_down"
 * through the web service with an UpDownCallback, or a cancel sent through ApiClient with a
 * CancelUpDownCallback. Both requests carry the item's id, do_type "up" and master_type "critic".
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.UpDownReq;
import com.selneren.util.ApiClient;
import com.selneren.util.AppConfig;

class UpDownClickListener extends NoDoubleClickListener {

    final CinecismAdapter2 adapter;//引用外部类
    private final CinecismViewHolder2 holder;
    private final int position;

    UpDownClickListener(CinecismAdapter2 adapter, CinecismViewHolder2 holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!AppConfig.loginState.isLogin()) {
            adapter.showLoginDialog();
        } else {
            // upped comes from the item's is_up at bind time and is changed by the callbacks, so a
            // tap after a successful vote sends a cancel.
            if (!holder.upped) {

                UpDownReq req = new UpDownReq();
                req.setDo_type("up");
                req.setMaster_type("critic");
                req.setMaster_id(adapter.cinecisms.get(position).getId());
                RequestBean bean = new RequestBean();
                bean.setUpDown(req);

                MovieBaseApplication
                        .getWebHttpSevice()
                        .post("http://api.tickets.example/api3/android",
                                "news_up_down", bean, new UpDownCallback(UpDownClickListener.this, holder, position));

            } else {
                CancelUpDownReq req = new CancelUpDownReq();
                req.setDo_type("up");
                req.setMaster_id(adapter.cinecisms.get(position).getId());
                req.setMaster_type("critic");

                ApiClient.getInstance().cancelUpDown(
                        req, new CancelUpDownCallback(UpDownClickListener.this, holder, position));
            }
        }
    }
}
