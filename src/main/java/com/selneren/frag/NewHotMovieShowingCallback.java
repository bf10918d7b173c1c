/*
 * Handles the first load of now-showing movies for NewHotMoviewFragment. Either outcome dismisses
 * the dialog and stops the refresh, and a failure calls showEmptyState(false) and leaves movies as
 * they were.
 */
package com.selneren.frag;

import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class NewHotMovieShowingCallback implements HttpCallback {
    final NewHotMoviewFragment fragment;

    NewHotMovieShowingCallback(NewHotMoviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError e) {
        DialogUtil.dismiss();
        fragment.listView.stopRefresh();
        fragment.showEmptyState(false);
    }

    @Override
    public void onSuccess(String response) {
        DialogUtil.dismiss();
        fragment.listView.stopRefresh();
        ResponseBean rsBean = JsonParser.parse(response, ResponseBean.class);

        // A missing or empty list clears the held movies before the empty state is shown, so no
        // stale rows remain; otherwise touchLayout is hidden and the movies go to onMoviesLoaded.
        if ((rsBean.getShowing() == null) || rsBean.getShowing().isEmpty()) {
            fragment.movies.clear();
            fragment.showEmptyState(true);
        } else {
            fragment.touchLayout.setVisibility(View.GONE);
            fragment.onMoviesLoaded(rsBean.getShowing());
        }
    }
}
