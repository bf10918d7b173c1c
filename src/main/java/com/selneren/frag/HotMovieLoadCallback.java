/*
 * Handles a further page of hot movies. Success passes old_showing and the stored flag to
 * updateMovieList. Failure steps page back, and either way loading ends.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class HotMovieLoadCallback implements HttpCallback {

    final HotMoviewFragment fragment;
    /**
     * Passed unchanged as the grid-mode flag of updateMovieList.
     */
    private final boolean refresh;

    HotMovieLoadCallback(HotMoviewFragment hotMoviewFragment,
                         boolean isRefresh) {
        fragment = hotMoviewFragment;
        refresh = isRefresh;
    }

    @Override
    public void onFailure(VolleyError error) {
        // page never goes below 0. If page 3 fails, page returns to 2, so the next pull-up raises
        // it to 3 and requests it again.
        if (fragment.page > 0)
            fragment.page--;
        fragment.listView.finishLoading();
    }

    @Override
    public void onSuccess(String result) {

        ResponseBean jsonBean = JsonParser.parse(
                result, ResponseBean.class);
        fragment.updateMovieList(jsonBean.getOld_showing(), refresh);

        fragment.listView.finishLoading();
    }
}
