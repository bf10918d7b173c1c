/*
 * Caches the views of one comment row, found once on inflation and kept as the row's tag for reuse
 * by CommentAdapter.getView.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.controls.RoundImageView;
import com.selneren.view.MyRatingBar;

class CommentViewHolder3 {
    LinearLayout layout;
    MyRatingBar ratingBar;
    RoundImageView avatar;
    TextView nicknameText;
    TextView contentText;
    TextView timeText;
    TextView replyName;
    TextView replyContent;
    ImageView likeIcon;
    TextView likeCount;
    TextView scoreText;
}
