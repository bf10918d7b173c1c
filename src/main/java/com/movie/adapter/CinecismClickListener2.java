/*
 * Opens CinecismtDetailActivity through the adapter's context when a row is tapped, passing the
 * row item's id as the "id" extra.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.framework.CinecismtDetailActivity;

class CinecismClickListener2 extends NoDoubleClickListener {
    private final int position;

    final CinecismAdapter2 adapter;//引用外部类

    CinecismClickListener2(CinecismAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(adapter.context, CinecismtDetailActivity.class);
        // The list is read at tap time, so this uses whatever item sits at the captured position
        // at that moment.
        intent.putExtra("id", adapter.cinecisms.get(position).getId());
        adapter.context.startActivity(intent);
    }


}
