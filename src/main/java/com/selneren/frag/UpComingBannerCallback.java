/*
 * Handles the banner response for UpComingMovieFragment. It passes the banners to the adapter when
 * they are present, then hands the old_toShow movies to the fragment's applyMovies. A failure only
 * ends the list's loading state.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;

class UpComingBannerCallback implements HttpCallback {
    final UpComingMovieFragment fragment;

    UpComingBannerCallback(UpComingMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        fragment.listView.finishLoading();
    }

    @Override
    public void onSuccess(String result) {
        fragment.listView.finishLoading();
        ResponseBean res = JsonParser.parseJson(result, ResponseBean.class);
        // Both banner lists must be non-null, and the old list non-empty, before get(0) is read.
        if (res.getBannerIndex() != null && res.getOld_bannerIndex() != null
                && !res.getOld_bannerIndex().isEmpty()) {
            // Banners come from the first old banner index entry; the movies are shown whether or
            // not banners are present.
            fragment.adapter.setBanners(res.getOld_bannerIndex().get(0).getBanner());
        }

        fragment.applyMovies(res.getOld_toShow());
    }

}
