/*
 * Handles a movie-page response for UpComingMovieFragment by passing the old_toShow list to
 * applyMovies. On failure it steps a positive page back by one, so the next pull-up asks for the
 * same page again. Both outcomes end the loading state.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class UpComingMoviesCallback implements HttpCallback {
    final UpComingMovieFragment fragment;

    UpComingMoviesCallback(UpComingMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        if (fragment.page > 0) fragment.page--;
        fragment.listView.finishLoading();
    }

    @Override
    public void onSuccess(String result) {
        ResponseBean res = JsonParser.parseJson(result, ResponseBean.class);
        fragment.applyMovies(res.getOld_toShow());
        fragment.listView.finishLoading();
    }
}
