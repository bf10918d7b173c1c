/*
 * Handles a next-page load of now-showing movies for NewHotMoviewFragment, passing the page to
 * onMoviesLoaded. Both outcomes clear loading, so NewHotMoviePullListener accepts the next
 * pull-up.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class NewHotMovieShowingLoadCallback implements HttpCallback {
    final NewHotMoviewFragment fragment;

    NewHotMovieShowingLoadCallback(NewHotMoviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError e) {
        fragment.loading = false;
        // Undoes the page advance without going below 0, so a retry requests the same page.
        if (fragment.pageIndex > 0) {
            fragment.pageIndex -= 1;
        }
        fragment.listView.stopRefresh();
    }

    @Override
    public void onSuccess(String response) {
        fragment.loading = false;
        ResponseBean rsBean = JsonParser.parse(response, ResponseBean.class);
        fragment.onMoviesLoaded(rsBean.getShowing());
        fragment.listView.stopRefresh();
    }
}
