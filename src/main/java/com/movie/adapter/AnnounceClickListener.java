/*
 * Handles a tap on an announce poster. When the network type name is "wifi", it opens
 * VideoShowActivity with the row's video array straight away. On any other network it shows a
 * confirmation dialog, and PlayConfirmListener does the same launch when the positive button is
 * pressed.
 */
package com.movie.adapter;

import android.content.Intent;
import android.view.View;

import com.dev.util.DialogUtil;
import com.dev.util.DensityUtil;
import com.selneren.bean.Announce;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.VideoShowActivity;

import cn.trinea.android.common.util.k;

class AnnounceClickListener implements View.OnClickListener {
    final AnnounceAdapter adapter;
    private final int position;
    private final String[] videos;

    AnnounceClickListener(AnnounceAdapter adapter, int position, String[] videos) {
        this.adapter = adapter;
        this.position = position;
        this.videos = videos;
    }

    @Override
    public void onClick(View v) {
        String netType = DensityUtil.getNetworkTypeName(MovieBaseApplication.curContext);
        // Comparing from the literal keeps a null type name from throwing; a null name falls
        // through to the dialog.
        if("wifi".equals(netType)) {
            Announce announce = adapter.announces.get(position);
            k.a(adapter.context, "跳转预告页面");
            Intent intent = new Intent(adapter.context, VideoShowActivity.class);
            // PlayConfirmListener sends the same three extras; the video reaches the activity as a
            // String array, not a single string.
            intent.putExtra("video_path", videos);
            intent.putExtra("video_time", "");
            intent.putExtra("video_name", "未知电影");
            adapter.context.startActivity(intent);
        }else{
            // The dialog uses MovieBaseApplication.curContext rather than the adapter's context,
            // and receives this row's position and video array so that a confirmed launch matches
            // the tapped row.
            DialogUtil.showDialog(MovieBaseApplication.curContext, 0, "温馨提示", "当前使用的不是wifi网络，观看预告片将消耗较多流量，是否继续观看？ ", "取消", "确定", new PlayConfirmListener(this, position, videos));
        }
    }
}
