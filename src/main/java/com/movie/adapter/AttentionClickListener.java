/*
 * Handles taps on a movie row's buyButton by passing the movie bound with it to
 * BannerMovieAdapter.openMovie, through the onNoDoubleClick callback of NoDoubleClickListener.
 */
package com.movie.adapter;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.bean.Movie;

class AttentionClickListener extends NoDoubleClickListener {
    final BannerMovieAdapter adapter;
    private final Movie movie;

    AttentionClickListener(BannerMovieAdapter adapter, Movie movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onNoDoubleClick(View v) {
        adapter.openMovie(movie);
    }
}
