/*
 * Opens the review detail screen for the tapped row and passes the review's id as the "id" extra
 * through the adapter's context. The position is fixed when getView creates the listener.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.framework.CinecismtDetailActivity;

class CinecismClickListener extends NoDoubleClickListener {

    private final int position;
    final CinecismAdapter adapter;

    CinecismClickListener(CinecismAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(adapter.context, CinecismtDetailActivity.class);
        intent.putExtra("id", adapter.cinecisms.get(position).getId());
        adapter.context.startActivity(intent);
    }
}
