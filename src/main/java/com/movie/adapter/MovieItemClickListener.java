/*
 * Opens MovieDetailsActivity for a tapped grid cell, using the cell index directly as an index
 * into the adapter's movies list. It adds type "coming" when the adapter's displayType is
 * positive.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selneren.framework.MovieDetailsActivity;

class MovieItemClickListener implements AdapterView.OnItemClickListener {
    final BannerMovieAdapter adapter;

    MovieItemClickListener(BannerMovieAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
        String filmId = adapter.movies.get(index).getFilm_id();
        intent.putExtra("filmId", filmId);
        if(adapter.displayType > 0) {
            intent.putExtra("type", "coming");
        }
        adapter.context.startActivity(intent);
    }
}
