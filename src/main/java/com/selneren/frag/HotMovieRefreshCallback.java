/*
 * Replaces the hot movie list from a reply through setMovieList. Loading ends on both success and
 * failure, and failure also steps page back.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

/**
 * Result of a plain list request; the old_showing list goes to setMovieList.
 */
class HotMovieRefreshCallback implements HttpCallback {

    final HotMoviewFragment fragment;

    HotMovieRefreshCallback(HotMoviewFragment hotMoviewFragment) {
        fragment = hotMoviewFragment;
    }

    @Override
    public void onFailure(VolleyError error) {
        // A failure at page 0 leaves page unchanged, so page never becomes negative.
        if (fragment.page > 0)
            fragment.page--;
        fragment.listView.finishLoading();
    }

    @Override
    public void onSuccess(String result) {
        ResponseBean jsonBean = JsonParser.parse(
                result, ResponseBean.class);
        fragment.setMovieList(jsonBean.getOld_showing());
        fragment.listView.finishLoading();
    }
}
