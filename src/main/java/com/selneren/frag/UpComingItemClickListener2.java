/*
 * Opens NewMovieDetailsActivity for a tapped upcoming movie. It passes the Movie as a serializable
 * bundle entry, along with the film id as filmId and "coming" as type.
 */
package com.selneren.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selneren.bean.Movie;
import com.selneren.framework.NewMovieDetailsActivity;

import java.io.Serializable;

class UpComingItemClickListener2 implements AdapterView.OnItemClickListener {
    final UpComingMovieFragment fragment;

    UpComingItemClickListener2(UpComingMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Positions 0 and 1 are skipped, and the rest are two ahead of the adapter index, so
        // position 2 maps to adapter item 0.
        if (position > 1) {
            Movie movie = (Movie) fragment.adapter.getItem(position - 2);
            // A movie without a film id opens nothing.
            if (movie.getFilm_id() != null) {
                Intent intent = new Intent(fragment.getActivity(), NewMovieDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("movie", (Serializable) fragment.adapter.getItem(position - 2));
                intent.putExtras(bundle);
                intent.putExtra("filmId", ((Movie) fragment.adapter.getItem(position - 2)).getFilm_id());
                intent.putExtra("type", "coming");
                fragment.startActivity(intent);
            }
        }
    }
}
