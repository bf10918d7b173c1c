/*
 * Overlay view with no drawing of its own; each redraw calls the MovieSeatView's drawLabelLayer,
 * but only while overlayVisible is true.
 */
package com.cinema.view.seat;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** 座位标签视图*/
class SeatLabelView extends View {

	/** 载体*/
	final MovieSeatView seatView;
	
    public SeatLabelView(MovieSeatView ssView, Context context) {
        super(context);
        this.seatView = ssView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(seatView.overlayVisible){
            seatView.drawLabelLayer(canvas);
        }
    }
}
