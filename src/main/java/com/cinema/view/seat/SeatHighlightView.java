/*
 * Overlay view that draws nothing itself; while seatView.overlayVisible is true, each redraw
 * delegates to the MovieSeatView's drawHighlightLayer on this view's canvas.
 */
package com.cinema.view.seat;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** 座位选择图层*/
class SeatHighlightView extends View {
    /** 载体*/
    final MovieSeatView seatView;
    
    public SeatHighlightView(MovieSeatView ssView, Context context) {
        super(context);
        this.seatView = ssView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (seatView.overlayVisible) {
            seatView.drawHighlightLayer(canvas);
        }
    }
}
