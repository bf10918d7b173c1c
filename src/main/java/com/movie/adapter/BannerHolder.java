/*
 * Keeps the banner row's carousel view so that BannerMovieAdapter can later refill, start or stop
 * it.
 */
package com.movie.adapter;

import com.dev.controls.ImageCycleView;

class BannerHolder {
    final BannerMovieAdapter adapter;

    BannerHolder(BannerMovieAdapter adapter) {
        this.adapter = adapter;
    }

    ImageCycleView cycleView;
}
