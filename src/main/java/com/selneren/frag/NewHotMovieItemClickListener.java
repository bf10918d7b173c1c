/*
 * Opens NewMovieDetailsActivity for a tapped hot movie, sending the NewMovieBean itself as the
 * "defaultMovieBean" extra, along with its film id and a type of "hot".
 */
package com.selneren.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selneren.bean.NewMovieBean;
import com.selneren.framework.NewMovieDetailsActivity;

import java.io.Serializable;

class NewHotMovieItemClickListener implements
        AdapterView.OnItemClickListener {
    final NewHotMoviewFragment fragment;

    NewHotMovieItemClickListener(NewHotMoviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                            long id) {
        // position 0 is the list header, so adapter items are offset by one
        if (position > 0 && ((NewMovieBean) fragment.showingAdapter.getItem(position - 1)).getFilm_id() != null) {
            // Rows whose movie has no film id are ignored, so a tap at position 3 opens adapter
            // item 2 only if its film id is set.
            Intent intent = new Intent(fragment.getActivity(), NewMovieDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The bean is cast to Serializable, so NewMovieBean must implement it or the cast
            // throws.
            bundle.putSerializable("defaultMovieBean", (Serializable) fragment.showingAdapter.getItem(position - 1));
            intent.putExtras(bundle);
            intent.putExtra("filmId", ((NewMovieBean) fragment.showingAdapter.getItem(position - 1)).getFilm_id());
            intent.putExtra("type", "hot");
            fragment.startActivity(intent);
        }

    }
}
