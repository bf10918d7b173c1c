/*
 * Handles taps on a review's down-vote area. Logged-out users get the login dialog. Otherwise the
 * holder's isDown flag picks the request: a new "down" vote posted as a "news_up_down" UpDownReq
 * and answered by DownResponseCallback, or a cancel sent through ApiClient and answered by
 * CancelDownCallback. Both requests target the review id with master type "critic", and each
 * callback updates this same holder and item.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.ApiClient;
import com.selneren.util.AppConfig;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.UpDownReq;

class DownClickListener extends NoDoubleClickListener {

    private final int position;

    private final CinecismViewHolder holder;

    final CinecismAdapter adapter;


    DownClickListener(CinecismAdapter adapter, CinecismViewHolder holder,
                             int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!AppConfig.loginState.isLogin()) {
            adapter.showLoginDialog();
        } else {
            // The holder flag decides, not the item's is_down; getView copies the item's value
            // into the flag on every bind.
            if (!holder.isDown) {
                UpDownReq req = new UpDownReq();
                req.setDo_type("down");
                req.setMaster_type("critic");
                req.setMaster_id(adapter.cinecisms.get(position).getId());
                RequestBean bean = new RequestBean();
                bean.setUpDown(req);
                // The request is wrapped in a RequestBean, and counts and icons change only when
                // the callback reports success.
                MovieBaseApplication.getWebHttpSevice().post("http://ticket.example/api3/android", "news_up_down", bean, new DownResponseCallback(this,  holder, position));
            } else {
                CancelUpDownReq req = new CancelUpDownReq();
                req.setDo_type("down");
                req.setMaster_id(adapter.cinecisms.get(position).getId());
                req.setMaster_type("critic");
                ApiClient.getInstance().cancelUpDown(req, new CancelDownCallback(this, holder, position));
            }
        }
    }

}
