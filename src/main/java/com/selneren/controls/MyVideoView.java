/*
 * A VideoView that takes whatever size its parent allows, in place of the base class's sizing.
 */
package com.selneren.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 按父布局给定的尺寸测量，不保持视频宽高比
        int width =  getDefaultSize(
                0, widthMeasureSpec);
        // getDefaultSize with 0 returns the spec size under EXACTLY or AT_MOST and 0 under
        // UNSPECIFIED. A 1080-wide EXACTLY spec gives 1080, while an unconstrained dimension gives
        // 0.
        int height = getDefaultSize(
                0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
