/*
 * Opens the schedule screen for the tapped cinema and passes the adapter's filmId, an empty time,
 * the "CinemaHome" tag and the cinema id as extras.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.cache.CinemaSearchCache;
import com.selneren.framework.CinemaMovieSheduleActivity;

class CinemaClickListener implements View.OnClickListener {
    final CinemaSearchAdapter adapter;

    private final int position;

    CinemaClickListener(CinemaSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, CinemaMovieSheduleActivity.class);
        intent.putExtra("filmId", adapter.filmId);
        intent.putExtra("time", "");
        intent.putExtra("tag", "CinemaHome");
        intent.putExtra("id", adapter.cinemas.get(position).getId());
        adapter.context.startActivity(intent);
        // Only taps made from the search-result source are saved in CinemaSearchCache; other
        // sources just navigate. filmId is "" unless setFilmId was called.
        if ("CinemaSeekResultActivity".equals(adapter.source)) {
            CinemaSearchCache.getInstance(adapter.context).add(
                    adapter.cinemas.get(position));
        }

    }
}
