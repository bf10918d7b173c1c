/*
 * Opens NewMovieDetailsActivity for a tapped upcoming movie. The intent carries the whole movie
 * bean as a Serializable, its film id and the type "coming".
 */
package com.selneren.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selneren.bean.NewMovieBean;
import com.selneren.framework.NewMovieDetailsActivity;

import java.io.Serializable;

class UpComingItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final NewUpComingMovieFragment frag;

    UpComingItemClickListener(NewUpComingMovieFragment f)
    {
        frag = f;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // List positions are one ahead of adapter items, so position 3 maps to adapter item 2. A
        // tap at position 0, or on a movie with a null film id, opens nothing.
        if (position > 0 && ((NewMovieBean)frag.adapter.getItem(position - 1)).getFilm_id() != null)
        {
            Intent intent = new Intent(frag.getActivity(), NewMovieDetailsActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("defaultMovieBean", (Serializable)frag.adapter.getItem(position - 1));
            intent.putExtras(b);
            intent.putExtra("filmId", ((NewMovieBean)frag.adapter.getItem(position - 1)).getFilm_id());
            intent.putExtra("type", "coming");
            frag.startActivity(intent);
        }
    }
}
