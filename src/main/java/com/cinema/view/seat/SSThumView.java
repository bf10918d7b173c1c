/*
 * Holds a bitmap and paints it unscaled at the top-left corner, drawing nothing while it is null.
 */
package com.cinema.view.seat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SSThumView extends View {

	private Bitmap bitmap = null;
	private Paint paint = null;

	public SSThumView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only stores the bitmap; it appears after the view's next redraw.
	 */
	public void setBitmap(Bitmap b) {
		this.bitmap = b;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap != null) {
		    canvas.drawBitmap(bitmap, 0, 0, paint);
		}
	}

}
