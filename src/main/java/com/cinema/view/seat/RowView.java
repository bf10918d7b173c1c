/*
 * Draws one bitmap unscaled at the top-left corner; setBitmap swaps the image and invalidates so
 * onDraw repaints, and nothing is drawn while the bitmap is null.
 */
package com.cinema.view.seat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RowView extends View {
	
	private Bitmap bitmap;
	
	
	public RowView(Context context, AttributeSet attrs)
	{
		super(context,attrs);
	}
	
	public void setBitmap(Bitmap b)
	{
		bitmap=b;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(bitmap!=null)
		    canvas.drawBitmap(bitmap, 0, 0, null);
	}
}
