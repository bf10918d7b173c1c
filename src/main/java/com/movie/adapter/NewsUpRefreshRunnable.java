/*
 * Posted by NewsUpCallback; it makes the adapter rebuild its rows from the updated news item.
 */
package com.movie.adapter;

class NewsUpRefreshRunnable implements Runnable{
    final NewsUpCallback callback;
    NewsUpRefreshRunnable(NewsUpCallback callback){
        this.callback=callback;
    }
    @Override
    public void run() {
        callback.listener.adapter.notifyDataSetChanged();
    }
}
