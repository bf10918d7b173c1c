package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

/**
 * One listener serves the back button, the share bar and all popup share entries.
 */
class Click extends NoDoubleClickListener {
    final VideoShowActivity activity;

    Click(VideoShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_video_goback :
                this.activity.videoView.pause();
                this.activity.finish();
                break;
            case R.id.rl_top_share :
                this.activity.videoView.pause();
                this.activity.videoView.clearFocus();
                this.activity.showPopwindow();
                break;
            // 2000 为 VideoShowActivity.POP 消息
            case R.id.ll_wx_share :
                // These type codes must match the handler's switch. QQ is 3 and Sina is 2, which
                // is not the order of the entries here.
                this.activity.type = 0;
                this.activity.handler.sendEmptyMessage(2000);
                break;
            case R.id.ll_wxcircle_share :
                this.activity.type = 1;
                this.activity.handler.sendEmptyMessage(2000);
                break;
            case R.id.ll_qq_share :
                this.activity.type = 3;
                this.activity.handler.sendEmptyMessage(2000);
                break;
            case R.id.ll_sina_share :
                this.activity.type = 2;
                this.activity.handler.sendEmptyMessage(2000);
                break;
        }
    }
}
