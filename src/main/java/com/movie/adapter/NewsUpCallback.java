/*
 * Handles the reply to an up vote on the news item. A true parsed flag sets is_up to "1", raises
 * the up count (e.g. "7" to "8") and schedules a refresh after 200 ms. Failures pass their message
 * to k.a.
 */
package com.movie.adapter;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

import cn.trinea.android.common.util.k;

class NewsUpCallback implements HttpCallback {
    final NewsUpClickListener2 listener;

    NewsUpCallback(NewsUpClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(VolleyError error) {
        k.a(listener.adapter.context,error.getMessage());
    }

    @Override
    public void onSuccess(String result) {
        ResponseBean upDownResponseBean =JsonParser.parse(result, ResponseBean.class);
        if(upDownResponseBean.getUpDown().isFlag()){
            listener.adapter.newsDetail.setIs_up("1");
            int up=Integer.parseInt(listener.adapter.newsDetail.getUp())+1;
            listener.adapter.newsDetail.setUp(up+"");
            // new Handler() takes the looper of the thread running onSuccess, so the refresh runs
            // on that thread.
            Handler handler = new Handler();
            handler.postDelayed(new NewsUpRefreshRunnable(this), 200);// 刷新数据
        }
    }
}
