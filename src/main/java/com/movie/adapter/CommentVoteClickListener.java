/*
 * Click handler for a review row's down control. Without login it asks the adapter to show its
 * login dialog. Otherwise the holder's downed flag picks the request: an UpDownReq posted through
 * the web service with a CommentVoteCallback, or a CancelUpDownReq sent through ApiClient with a
 * CommentCancelVoteCallback. Both callbacks get this listener to reach the adapter's list and
 * icons, plus the holder and position to update.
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

class CommentVoteClickListener extends NoDoubleClickListener {
    private final int position;
    private final CinecismViewHolder2 holder;
    final CinecismAdapter2 adapter;

    CommentVoteClickListener(CinecismAdapter2 adapter, CinecismViewHolder2 holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (!AppConfig.loginState.isLogin()) {
            adapter.showLoginDialog();
        } else {
            // The holder flag, not the model's is_down string, decides the branch, so downed must
            // track what the callbacks last confirmed.
            if (!holder.downed) {
                UpDownReq upDownReq = new UpDownReq();
                upDownReq.setDo_type("down");
                upDownReq.setMaster_type("critic");
                // The item is looked up by the position captured at construction, and both
                // branches send its id with master type "critic".
                upDownReq.setMaster_id(adapter.cinecisms.get(position).getId());
                RequestBean requestBean = new RequestBean();
                requestBean.setUpDown(upDownReq);
                MovieBaseApplication.getWebHttpSevice().post(
                        "http://app.example/api3/android", "news_up_down", requestBean,
                        new CommentVoteCallback(this, holder, position));
            } else {
                CancelUpDownReq upDownReq = new CancelUpDownReq();
                upDownReq.setDo_type("down");
                upDownReq.setMaster_id(adapter.cinecisms.get(position).getId());
                upDownReq.setMaster_type("critic");
                ApiClient.getInstance().cancelUpDown(upDownReq, new CommentCancelVoteCallback(this, holder, position));
            }
        }
    }
}
