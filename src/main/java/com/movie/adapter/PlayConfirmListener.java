/*
 * Handles the two buttons of the non-Wi-Fi confirmation dialog shown by AnnounceClickListener. The
 * negative button does nothing, and the positive one opens VideoShowActivity with the tapped row's
 * video array, using the same extras as the Wi-Fi path. It reaches the context through the click
 * listener's adapter.
 */
package com.movie.adapter;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.selneren.bean.Announce;
import com.selneren.framework.VideoShowActivity;

import cn.trinea.android.common.util.k;

class PlayConfirmListener implements DialogButtonListener {
    final AnnounceClickListener clickListener;
    private final int position;
    private final String[] videos;

    PlayConfirmListener(AnnounceClickListener clickListener, int position, String[] videos) {
        this.clickListener = clickListener;
        this.position = position;
        this.videos = videos;
    }

    @Override
    public void onNegativeButtonClick() {

    }

    @Override
    public void onPositiveButtonClick() {
        Announce announce = clickListener.adapter.announces.get(position);
        k.a(clickListener.adapter.context, "跳转预告页面");
        Intent intent = new Intent(clickListener.adapter.context, VideoShowActivity.class);
        // The array was captured when the poster was bound, so the launch plays the tapped row's
        // video even if the list changed since.
        intent.putExtra("video_path", videos);
        intent.putExtra("video_time", "");
        intent.putExtra("video_name", "未知电影");
        clickListener.adapter.context.startActivity(intent);
    }
}
