/*
 * ImageCycleListener whose two callbacks have empty bodies, so image changes and image taps
 * reported to it have no effect.
 */
package com.selneren.framework;

import android.view.View;

import com.dev.controls.ImageCycleListener;

class MovieDetailsActivity$2 implements ImageCycleListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$2(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageChanged(int position) {
    }

    @Override
    public void onImageClick(int position, View imageView) {
    }
}
