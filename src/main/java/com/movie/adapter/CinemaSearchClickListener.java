/*
 * Opens the schedule screen for the tapped cinema, sending the adapter's static filmId and the
 * cinema's id. When the adapter came from CinemaSeekResultActivity it also adds that cinema to
 * CinemaSearchCache. The cinema is looked up in the adapter's current list by the stored position
 * at tap time, not at bind time.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.selneren.cache.CinemaSearchCache;
import com.selneren.framework.CinemaMovieSheduleActivity;

class CinemaSearchClickListener implements View.OnClickListener {
    final CinemaSearchAdapter2 adapter;           // 包含adapter引用
    private final int position;

     CinemaSearchClickListener(CinemaSearchAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
                Intent intent = new Intent(adapter.context,
                        CinemaMovieSheduleActivity.class);
				intent.putExtra("filmId", CinemaSearchAdapter2.filmId);
                intent.putExtra("id", adapter.cinemas.get(position).getId());
                adapter.context.startActivity(intent);
				if ("CinemaSeekResultActivity".equals(adapter.sourceActivity)) {
					CinemaSearchCache cinemaSearchCache = 
							CinemaSearchCache.getInstance(adapter.context);
					cinemaSearchCache.add(adapter.cinemas.get(position));
				}

    }
}
