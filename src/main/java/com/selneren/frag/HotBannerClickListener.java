/*
 * Opens the details screen for the film behind a tapped banner in the hot movies carousel. Image
 * changes are ignored.
 */
package com.selneren.frag;

import android.content.Intent;
import android.view.View;

import com.dev.controls.ImageCycleListener;
import com.selneren.framework.MovieDetailsActivity;

class HotBannerClickListener implements ImageCycleListener {

    final HotMoviewFragment fragment;

    HotBannerClickListener(HotMoviewFragment hotMoviewFragment) {
        fragment = hotMoviewFragment;
    }

    @Override
    public void onImageChanged(int position) {

    }

    @Override
    public void onImageClick(int position, View imageView) {

        // The adapter maps the banner position to a film id. That id is the only extra sent to
        // MovieDetailsActivity, under filmId.
        String filmId = fragment.myAdapter.getFilmId(position);
        //影片详情
        Intent intent = new Intent(fragment.getActivity(), MovieDetailsActivity.class);
        intent.putExtra("filmId", filmId);
        fragment.getActivity().startActivity(intent);

    }
}
