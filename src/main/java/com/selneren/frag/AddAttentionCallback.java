/*
 * Handles the server's reply to a request that marks the fragment's selected movie as followed. It
 * relies on the fragment's selectedMovie and currentIndex being set before the reply arrives. On
 * failure it passes the error text on and hides the loading dialog.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.util.KeyCache;

import cn.trinea.android.common.util.k;

class AddAttentionCallback
    implements HttpCallback
{
    final NewUpComingMovieFragment frag;

    AddAttentionCallback(NewUpComingMovieFragment f)
    {
        frag = f;
    }

    public void onFailure(VolleyError error)
    {
        k.a(frag.getActivity(), error.getMessage());
        DialogUtil.dismissLoading();
    }

    public void onSuccess(String responseInfo)
    {
        JsonParser.parse(responseInfo, ResponseBean.class);
        // The cache step is skipped when KeyCache.cache is null. The count, the flag and the list
        // are updated either way.
        if (KeyCache.cache != null)
            KeyCache.cache.put(frag.selectedMovie.getFilm_id(), frag.selectedMovie.getFilm_id());
        // The attention count must parse as a decimal int, so "12" becomes "13". Otherwise
        // parseInt throws before the list is refreshed.
        int attention = Integer.parseInt(frag.selectedMovie.getFilm_attention());
        frag.selectedMovie.setFilm_attention(String.valueOf(attention + 1));
        frag.selectedMovie.setAttention(true);
        k.a(frag.getActivity(), frag.getString(2131296584));
        frag.movies.set(frag.currentIndex, frag.selectedMovie);
        frag.adapter.updateFilms(frag.movies);
        DialogUtil.dismissLoading();
    }
}
