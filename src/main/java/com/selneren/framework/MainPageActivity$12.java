/*
 * Handles taps on the preview list backed by mPreviewMovieAdapter. A tap that comes within 600 ms
 * of the last accepted one is ignored. Otherwise the tapped PrevueVideoInfo is looked up, and if
 * present, VideoShowActivity opens with its video path, show date, film id and name.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selneren.jsonbean.apis.PrevueVideoInfo;

import java.util.Calendar;

class MainPageActivity$12 implements AdapterView.OnItemClickListener {
    /**
     * Epoch milliseconds of the last accepted tap. It starts at 0, so the first tap always passes
     * the 600 ms check.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private long lastClickTime = 0;
    final MainPageActivity activity;

    MainPageActivity$12(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        long time = Calendar.getInstance().getTimeInMillis();
        // Gaps of 600 ms or less are dropped. For example, a last tap at 10000 and a new one at
        // 10550 give 550, so nothing opens and lastClickTime stays 10000.
        if (time - this.lastClickTime <= 600) {
            return;
        }
        lastClickTime = time;
        PrevueVideoInfo previewMovie = activity.mPreviewMovieAdapter.getItem(i);
        if (previewMovie != null) {
            Intent intent = new Intent(activity, VideoShowActivity.class);
            // The path goes in as a one-element String array. "network" is set to true for every
            // launch.
            intent.putExtra("video_path", new String[]{previewMovie.getPrevue_video()});
            intent.putExtra("video_time", previewMovie.getShow_date());
            intent.putExtra("filmId", previewMovie.getFilmId());
            intent.putExtra("video_name", previewMovie.getFilm_name());
            intent.putExtra("network", true);
            activity.startActivity(intent);
        }
    }
}
