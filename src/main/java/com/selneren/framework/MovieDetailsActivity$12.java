/*
 * Item click listener for the actor grid that opens ActorInfoActivity, passing the clicked actor's
 * id as actorId.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selneren.bean.FilmActor;

class MovieDetailsActivity$12 implements AdapterView.OnItemClickListener {
    final MovieDetailsActivity activity;

    MovieDetailsActivity$12(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item at the clicked position is cast to FilmActor, so the grid's adapter
        // must hold only FilmActor items.
        this.activity.startActivity(new Intent(this.activity, ActorInfoActivity.class).putExtra("actorId", ((FilmActor) this.activity.gridActor.getAdapter().getItem(position)).getId()));
    }
}
