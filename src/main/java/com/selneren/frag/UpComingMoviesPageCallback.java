/*
 * Handles a movie-page response by passing the old_toShow list to showMoviesAnimated, together
 * with the append flag fixed when this callback was built. Both outcomes end the loading state.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class UpComingMoviesPageCallback implements HttpCallback {
    final UpComingMovieFragment fragment;
    private final boolean append;

    UpComingMoviesPageCallback(UpComingMovieFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        // The page never drops below 0, so a failed page 2 returns it to 1, and a failed page 0
        // stays at 0.
        if (fragment.page > 0) fragment.page--;
        fragment.listView.finishLoading();
    }

    @Override
    public void onSuccess(String result) {
        ResponseBean res = JsonParser.parseJson(result, ResponseBean.class);
        fragment.showMoviesAnimated(res.getOld_toShow(), append);
        fragment.listView.finishLoading();
    }
}
