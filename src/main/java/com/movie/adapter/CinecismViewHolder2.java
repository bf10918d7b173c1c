/*
 * Holds one review row's views with its position and vote flags; CommentVoteClickListener reads
 * downed to choose voting or cancelling, and the vote callbacks update downed, the down icon and
 * downCountText.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneren.controls.RoundImageView;

class CinecismViewHolder2 {
    final CinecismAdapter2 adapter;
    TextView titleView;
    RoundImageView headView;
    TextView authorView;
    TextView timeView;
    TextView contentView;
    TextView downCountText;
    ImageView upIcon;
    ImageView downIcon;
    RelativeLayout upLayout;
    RelativeLayout downLayout;
    ImageView avatarView;
    int position;
    boolean upped;
    boolean downed;

    CinecismViewHolder2(CinecismAdapter2 adapter) {
        this.adapter = adapter;
    }
}
