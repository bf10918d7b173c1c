/*
 * Handles the server reply to a review row's "down" vote. A successful reply is parsed into a
 * ResponseBean, and only when its up-down flag is true is the row marked voted. A failure's
 * message goes to k.a with the adapter's context.
 */
package com.movie.adapter;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

import cn.trinea.android.common.util.k;

class CommentVoteCallback implements HttpCallback {
    private final int position;
    private final CinecismViewHolder2 holder;
    final CommentVoteClickListener listener;

    CommentVoteCallback(CommentVoteClickListener listener, CinecismViewHolder2 holder, int position) {
        this.listener = listener;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onFailure(VolleyError error) {
        k.a(listener.adapter.context, error.getMessage());
    }

    @Override
    public void onSuccess(String result) {
        ResponseBean listResponseBean = JsonParser.parse(result, ResponseBean.class);
        if (listResponseBean.getUpDown().isFlag()) {
            holder.downIcon.setImageResource(listener.adapter.iconIds[2]);
            listener.adapter.cinecisms.get(position).setIs_down("1");
            holder.downed = true;
            // The count is a string, so it is parsed, raised by one and written to both model and
            // text, e.g. "5" becomes "6".
            int number = Integer.parseInt(listener.adapter.cinecisms.get(position).getDown()) + 1;
            listener.adapter.cinecisms.get(position).setDown(number + "");
            holder.downCountText.setText(number + "");
        }
    }
}
