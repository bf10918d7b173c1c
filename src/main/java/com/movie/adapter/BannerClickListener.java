/*
 * Responds to the banner carousel. Tapping image clickIndex opens MovieDetailsActivity with that
 * banner's film id from getFilmId, and page changes are ignored. The index must lie within the
 * adapter's current banners list.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.dev.controls.ImageCycleListener;
import com.selneren.framework.MovieDetailsActivity;

class BannerClickListener implements ImageCycleListener {
    final BannerMovieAdapter adapter;

    BannerClickListener(BannerMovieAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageClick(int clickIndex, View imageView) {
        String filmId = adapter.getFilmId(clickIndex);
        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
        intent.putExtra("filmId", filmId);
        adapter.context.startActivity(intent);
    }

    /** 图片滚到某一张的时候触发 */
    @Override
    public void onImageChanged(int index) {
    }
}
