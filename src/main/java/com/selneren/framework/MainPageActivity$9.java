/*
 * Handles taps on the main movie list. A tap that passes the 600 ms debounce has its list position
 * turned into an adapter index. The matching MovieInformation's film id is then sent as "id" to
 * NewsDetailActivity.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selneren.jsonbean.apis.MovieInformation;

import java.util.Calendar;

class MainPageActivity$9 implements AdapterView.OnItemClickListener {
    @SuppressWarnings("FieldCanBeLocal")
    private long lastClickTime = 0;
    final MainPageActivity activity;

    MainPageActivity$9(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        long time = Calendar.getInstance().getTimeInMillis();
        if (time - this.lastClickTime <= 600) {
            return;
        }
        lastClickTime = time;
        // List positions count header rows, so the header count is subtracted first. With 1
        // header, position 3 reads adapter item 2. Items that are null or lack a film id open
        // nothing.
        int headerViewsCount = activity.mMovieListView.getHeaderViewsCount();
        MovieInformation information = activity.mMainPageAdapter.getItem(i - headerViewsCount);
        if (information != null && information.getFilmId() != null) {
            Intent intent = new Intent(activity, NewsDetailActivity.class);
            intent.putExtra("id", information.getFilmId());
            activity.startActivity(intent);
        }
    }
}
