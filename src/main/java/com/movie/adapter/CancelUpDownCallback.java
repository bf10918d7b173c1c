package com.movie.adapter;

import com.selneren.util.UpDownCallback;

/**
 * This class implements com.selneren.util.UpDownCallback, not the class of the same name in this
 * package.
 */
class CancelUpDownCallback implements UpDownCallback {

    final UpDownClickListener clickListener;
    private final CinecismViewHolder2 holder;
    private final int position;

    CancelUpDownCallback(UpDownClickListener clickListener, CinecismViewHolder2 holder, int position) {
        this.clickListener = clickListener;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Errors are ignored, so the row keeps its voted state.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFlag(boolean upordown) {
        // The cancel is applied only when the flag is true: icon 1, is_up "0", upped false, and
        // the count minus one, so "13" becomes 12.
        if (!upordown) return;
        holder.upIcon
                .setImageResource(clickListener.adapter.iconIds[1]);

        clickListener.adapter.cinecisms.get(position).setIs_up("0");

        holder.upped = false;

        int downcount = Integer
                .parseInt(clickListener.adapter.cinecisms
                        .get(position).getUp()) - 1;

        clickListener.adapter.cinecisms.get(position).setUp(downcount + "");

        holder.authorView.setText(downcount + "");
    }
}
