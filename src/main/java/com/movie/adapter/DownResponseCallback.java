/*
 * Applies a confirmed down vote. It parses the JSON reply into a ResponseBean, and if the reply's
 * up/down flag is set it turns the down icon active, sets is_down to "1", sets the holder's isDown
 * and raises the count by one. A failed request changes no vote state.
 */
package com.movie.adapter;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class DownResponseCallback implements HttpCallback {

    private final CinecismViewHolder holder;
    private final int position;
    final DownClickListener clickListener;

    DownResponseCallback(DownClickListener clickListener, CinecismViewHolder holder, int position) {
        this.clickListener = clickListener;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onFailure(VolleyError error) {
        cn.trinea.android.common.a.k.a(clickListener.adapter.context, error.getMessage());
    }

    @Override
    public void onSuccess(String data) {
    	ResponseBean bean = JsonParser.parse(data, ResponseBean.class);
    	// A reply without the flag leaves the icon, flag and count as they were.
    	if(bean.getUpDown().isFlag()){
    		holder.downIcon.setImageResource(clickListener.adapter.iconIds[2]);
            clickListener.adapter.cinecisms.get(position).setIs_down("1");
            holder.isDown = true;
            // For example "7" becomes "8"; the review's up vote is left alone.
            int downNum = Integer.parseInt(clickListener.adapter.cinecisms.get(position).getDown()) + 1;
            clickListener.adapter.cinecisms.get(position).setDown(downNum + "");
            holder.downCountView.setText(downNum + "");
    	}
    }
}
