/*
 * Handles the reply to un-following the fragment's selected movie, the reverse of
 * AddAttentionCallback. On success it removes the film id from KeyCache when the cache exists,
 * lowers the attention count by one, clears the followed flag and refreshes the adapter at
 * currentIndex. On failure it passes the error text on and hides the loading dialog.
 */
package com.selneren.frag;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.selneren.util.KeyCache;

import cn.trinea.android.common.util.k;

class RemoveAttentionCallback
    implements HttpCallback
{
    final NewUpComingMovieFragment frag;

    RemoveAttentionCallback(NewUpComingMovieFragment f)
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
        if (KeyCache.cache != null)
            KeyCache.cache.remove(frag.selectedMovie.getFilm_id());
        // The count must parse as an int, so "13" becomes "12".
        int attention = Integer.parseInt(frag.selectedMovie.getFilm_attention());
        frag.selectedMovie.setFilm_attention(String.valueOf(attention - 1));
        k.a(frag.getActivity(), frag.getString(2131296585));
        frag.selectedMovie.setAttention(false);
        frag.movies.set(frag.currentIndex, frag.selectedMovie);
        frag.adapter.updateFilms(frag.movies);
        DialogUtil.dismissLoading();
    }
}
