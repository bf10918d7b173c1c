/*
 * Completes an unfollow request for the fragment's attentionMovie. On success it removes the film
 * id from KeyCache when that cache exists and lowers the attention count by one. It then marks the
 * movie unfollowed, stores it back at index in movies and refreshes the adapter. A failure toasts
 * the error and hides the loading dialog.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.selneren.framework.R;
import com.selneren.util.KeyCache;
import cn.trinea.android.common.util.ToastUtils;

class UpComingUnfollowCallback implements HttpCallback {
    final UpComingMovieFragment fragment;

    UpComingUnfollowCallback(UpComingMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        ToastUtils.show(fragment.getActivity(), volleyError.getMessage());
        DialogUtil.hideLoading();
    }

    @Override
    public void onSuccess(String s) {
        if (KeyCache.cache != null) {
            KeyCache.cache.remove(fragment.attentionMovie.getFilm_id());
        }

        // The count is held as text, so "42" is parsed, lowered to 41 and stored back as "41".
        int attentionCount = Integer.parseInt(fragment.attentionMovie.getFilm_attention());
        attentionCount--;
        fragment.attentionMovie.setFilm_attention(String.valueOf(attentionCount));
        ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.unfollow_success));
        fragment.attentionMovie.setIs_attention(false);
        fragment.movies.set(fragment.index, fragment.attentionMovie);
        fragment.adapter.setMovies(fragment.movies);
        DialogUtil.hideLoading();
    }
}
