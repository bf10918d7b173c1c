/*
 * Applies a confirmed up vote. It parses the JSON reply into a ResponseBean, and if the reply's
 * up/down flag is set it turns the up icon active, sets is_up to "1", sets the holder's isUp and
 * raises the up count by one. A failed request changes no vote state.
 */
package com.movie.adapter;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class UpResponseCallback implements HttpCallback {

    private final CinecismViewHolder holder;
    private final int position;
    final UpClickListener clickListener;

    UpResponseCallback(UpClickListener clickListener, CinecismViewHolder holder, int position) {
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
    		holder.upIcon.setImageResource(clickListener.adapter.iconIds[0]);
            clickListener.adapter.cinecisms.get(position).setIs_up("1");
            holder.isUp = true;
            // For example "12" becomes "13"; the review's down vote is left alone.
            int upNum = Integer.parseInt(clickListener.adapter.cinecisms.get(position).getUp()) + 1;
            clickListener.adapter.cinecisms.get(position).setUp(upNum + "");
            holder.upCountView.setText(upNum + "");
    	}
    }
}
