/*
 * Receives the result of cancelling the news item's up vote. A true flag sets is_up to "0", lowers
 * the up count (e.g. "8" to "7") and posts a refresh 200 ms later. Errors go to k.a.
 */
package com.movie.adapter;

import android.os.Handler;

import com.selneren.util.UpDownCallback;

import cn.trinea.android.common.util.k;

class NewsCancelUpCallback implements UpDownCallback {
    final NewsUpClickListener2 listener;

    NewsCancelUpCallback(NewsUpClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String msg) {
        k.a(listener.adapter.context,msg);
    }

    @Override
    public void onFlag(boolean flag) {
        if(flag){
            listener.adapter.newsDetail.setIs_up("0");
            int up=Integer.parseInt(listener.adapter.newsDetail.getUp())-1;
            listener.adapter.newsDetail.setUp(up+"");
            Handler handler = new Handler();
            handler.postDelayed(new NewsCancelUpRefreshRunnable(this), 200);// 刷新数据
        }
    }
}
