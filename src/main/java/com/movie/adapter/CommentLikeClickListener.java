/*
 * Turns a tap on a comment's like icon into a Message whose what is 500 and whose obj is the
 * comment, sent to the adapter's Handler. The base class calls onNoDoubleClick.
 */
package com.movie.adapter;

import android.os.Message;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.bean.CommentEntity;

class CommentLikeClickListener extends NoDoubleClickListener {
    private final CommentEntity entity;
    final CommentAdapter adapter;

    CommentLikeClickListener(CommentAdapter adapter, CommentEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onNoDoubleClick(View v) {

            Message msg = new Message();
            // 500 is the code the receiving Handler has to check for.
            msg.what = 500;
            msg.obj = this.entity;

            adapter.handler.sendMessage(msg);

    }
}
