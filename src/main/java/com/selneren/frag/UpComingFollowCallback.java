/*
 * Completes a follow request for the movie the fragment stored in attentionMovie, found at
 * position index in movies. On success it records the film id in KeyCache when that cache exists.
 * It then raises the film's attention count by one, marks the film followed, writes it back into
 * movies and refreshes the adapter. Either outcome hides the loading dialog.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.framework.R;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.util.KeyCache;
import cn.trinea.android.common.util.ToastUtils;

class UpComingFollowCallback implements HttpCallback {
    final UpComingMovieFragment fragment;

    UpComingFollowCallback(UpComingMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        ToastUtils.show(fragment.getActivity(), volleyError.getMessage());
        DialogUtil.hideLoading();
    }

    @Override
    public void onSuccess(String s) {
        ResponseBean res = JsonParser.parseJson(s, ResponseBean.class);
        if (KeyCache.cache != null) {
            KeyCache.cache.put(fragment.attentionMovie.getFilm_id(), fragment.attentionMovie.getFilm_id());
        }
        // The count is held as text, so "41" is parsed, raised to 42 and stored back as "42".
        int attentionCount = Integer.parseInt(fragment.attentionMovie.getFilm_attention());
        attentionCount++;
        fragment.attentionMovie.setFilm_attention(String.valueOf(attentionCount));
        fragment.attentionMovie.setIs_attention(true);
        ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.follow_success));
        fragment.movies.set(fragment.index, fragment.attentionMovie);
        fragment.adapter.setMovies(fragment.movies);
        DialogUtil.hideLoading();
    }
}
