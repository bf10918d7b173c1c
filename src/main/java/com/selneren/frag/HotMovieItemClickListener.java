/*
 * Opens the details screen for a tapped row in the hot movies list. The Movie is sent as a
 * serializable extra, together with its film id and a type of hot.
 */
package com.selneren.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selneren.bean.Movie;
import com.selneren.framework.MovieDetailsActivity;

import java.io.Serializable;

class HotMovieItemClickListener implements AdapterView.OnItemClickListener {

    final HotMoviewFragment fragment;

    HotMovieItemClickListener(HotMoviewFragment hotMoviewFragment) {
        fragment = hotMoviewFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Positions 0 and 1 open nothing. Adapter items are offset by two, so position 2 reads
        // item 0 and position 5 reads item 3.
        if (position > 1) {
            Movie movie = (Movie) fragment.myAdapter.getItem(position - 2);
            String filmId = movie.getFilm_id();
            // A movie without a film id opens nothing.
            if (filmId != null) {
                Intent intent = new Intent(fragment.getActivity(),
                        MovieDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The same adapter item is fetched again for the bundle and the filmId extra, so
                // both describe the movie checked above.
                Serializable mMovie = (Serializable) fragment.myAdapter.getItem(position - 2);
                bundle.putSerializable("movie", mMovie);
                intent.putExtras(bundle);
                intent.putExtra("filmId", ((Movie) fragment.myAdapter
                        .getItem(position - 2)).getFilm_id());
                intent.putExtra("type", "hot");
                fragment.startActivity(intent);
            }
        }

    }
}
