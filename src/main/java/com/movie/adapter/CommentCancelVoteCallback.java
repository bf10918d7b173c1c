package com.movie.adapter;

import com.selneren.util.UpDownCallback;

/**
 * Handles the reply to cancelling a down vote, reversing what CommentVoteCallback set.
 */
class CommentCancelVoteCallback implements UpDownCallback {
    private final int position;
    private final CinecismViewHolder2 holder;
    final CommentVoteClickListener listener;

    CommentCancelVoteCallback(CommentVoteClickListener listener, CinecismViewHolder2 holder, int position) {
        this.listener = listener;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFlag(boolean flag) {
        // Runs only when flag is true. It resets the icon, marks the item "0"
        // and lowers the count by one, e.g. 5 becomes 4.
        if (!flag) return;
        holder.downIcon.setImageResource(listener.adapter.iconIds[3]);
        listener.adapter.cinecisms.get(position).setIs_down("0");
        holder.downed = false;
        int num = Integer.parseInt(listener.adapter.cinecisms.get(position).getDown()) - 1;
        listener.adapter.cinecisms.get(position).setDown(num + "");
        holder.downCountText.setText(num + "");
    }
}
