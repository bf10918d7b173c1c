/*
 * Delegates its drawing to MovieSeatView.drawOverlay with the last offsets given; setOffset stores
 * new offsets and invalidates so the overlay repaints at them.
 */
package com.cinema.view.seat;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

class SeatOverlayView extends View {

	private float offsetX;
	private float offsetY;
	final MovieSeatView view;

	public SeatOverlayView(MovieSeatView v, Context context) {
		super(context);
		view = v;
	}

	public void setOffset(float x, float y) {
		offsetX = x;
		offsetY = y;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		MovieSeatView.drawOverlay(view, canvas, 
				offsetX, offsetY);
	}
}
