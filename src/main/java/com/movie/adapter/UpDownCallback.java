/*
 * Handles the server reply to an up vote sent by UpDownClickListener. On success the JSON is
 * parsed into a ResponseBean. A true flag marks the item as voted: icon 0, is_up "1", the holder's
 * upped flag set, and the up count raised by one in both the list item and the count text. A false
 * flag changes nothing.
 */
package com.movie.adapter;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class UpDownCallback implements HttpCallback {
    final UpDownClickListener clickListener;
    private final CinecismViewHolder2 holder;
    private final int position;

    UpDownCallback(UpDownClickListener clickListener, CinecismViewHolder2 holder, int position) {
        this.clickListener = clickListener;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onFailure(VolleyError e) {
        cn.trinea.android.common.a.k.a(clickListener.adapter.context, e.getMessage());
    }

    @Override
    public void onSuccess(String t) {

        ResponseBean response = JsonParser.parse(t, ResponseBean.class);
        boolean upordown = response.getUpDown().isFlag();

        if (upordown) {
            holder.upIcon
                    .setImageResource(clickListener.adapter.iconIds[0]);

            clickListener.adapter.cinecisms.get(position).setIs_up("1");

            holder.upped = true;

            // The stored count is a string, so "12" becomes 13 and is written back as "13"; a
            // non-numeric value throws NumberFormatException.
            int downcount = Integer
                    .parseInt(clickListener.adapter.cinecisms.get(position).getUp()) + 1;

            clickListener.adapter.cinecisms.get(position).setUp(downcount + "");

            holder.authorView.setText(downcount + "");
        }

    }

    
}
