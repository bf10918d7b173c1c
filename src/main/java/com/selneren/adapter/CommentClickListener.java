/*
 * Forwards a click on a comment's vote area to the adapter's vote listener. It passes the comment
 * id, the holder's vote image and count views, the holder's position and the separately captured
 * up-count view.
 */
package com.selneren.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selneren.framework.R;

class CommentClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;
    private final String  comment_id;
    private final ViewHolder holder;
    private final TextView voteCount;

    CommentClickListener(CommentListAdapter adapter, String comment_id, ViewHolder holder, TextView voteCount) {
        this.adapter = adapter;
        this.comment_id = comment_id;
        this.holder = holder;
        this.voteCount = voteCount;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding still receives the click.
        // With no listener the click is ignored.
        if (adapter.voteListener != null) {
            adapter.voteListener.clikDianZan(comment_id, (ImageView) holder.findView(R.id.dianzan_img), (TextView) holder.findView(R.id.dianzan_count), holder.position, voteCount);
        }
    }
}
