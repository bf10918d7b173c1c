/*
 * Callback for comment vote clicks, receiving the comment id, the row's vote widgets and its
 * position.
 */
package com.selneren.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public interface CommentVoteListener {
	void clikDianZan(String comment_id, ImageView like_img, TextView dianzan_count_tv, int position, TextView voteCount);
}
