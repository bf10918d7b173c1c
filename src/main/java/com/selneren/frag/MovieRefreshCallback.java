/*
 * Handles paged movie replies for NewUpComingMovieFragment. Both outcomes clear the fragment's
 * loading flag, which UpComingPullListener checks before it requests another page.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class MovieRefreshCallback
    implements HttpCallback
{
    final NewUpComingMovieFragment frag;

    MovieRefreshCallback(NewUpComingMovieFragment f)
    {
        frag = f;
    }

    public void onFailure(VolleyError error)
    {
        frag.loading = false;
        // A failed page is taken back, so the next pull-up asks for the same page again. The guard
        // keeps page from dropping below 0.
        if (frag.page > 0)
        {
            frag.page = frag.page - 1;
        }
        frag.listView.onRefreshComplete();
    }

    public void onSuccess(String responseInfo)
    {
        frag.loading = false;
        ResponseBean response = JsonParser.parse(responseInfo, ResponseBean.class);
        // Unlike MovieListCallback, the list is passed on here even when it is null or empty.
        frag.updateMovieList(response.getToShow());
        frag.listView.onRefreshComplete();
    }
}
