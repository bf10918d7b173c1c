/*
 * Redraws the news detail list by calling notifyDataSetChanged on the adapter reached through the
 * callback chain.
 */
package com.movie.adapter;

class NewsCancelUpRefreshRunnable implements Runnable{
    final NewsCancelUpCallback listener;

    NewsCancelUpRefreshRunnable(NewsCancelUpCallback listener){
        this.listener=listener;
    }
    @Override
    public void run() {
        listener.listener.adapter.notifyDataSetChanged();
    }
}
