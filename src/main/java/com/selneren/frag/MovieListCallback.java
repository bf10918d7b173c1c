/*
 * Handles a movie-list reply for NewUpComingMovieFragment. Success and failure both end the list's
 * refresh state.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class MovieListCallback
    implements HttpCallback
{
    final NewUpComingMovieFragment frag;

    MovieListCallback(NewUpComingMovieFragment f)
    {
        frag = f;
    }

    public void onFailure(VolleyError error)
    {
        frag.listView.onRefreshComplete();
    }

    public void onSuccess(String responseInfo)
    {
        frag.listView.onRefreshComplete();
        ResponseBean response = JsonParser.parse(responseInfo, ResponseBean.class);
        // The fragment's list is updated only when getToShow is non-null and non-empty, so an
        // empty reply leaves the shown movies unchanged.
        if (response.getToShow() != null && response.getToShow().size() > 0)
            frag.updateMovieList(response.getToShow());
    }
}
