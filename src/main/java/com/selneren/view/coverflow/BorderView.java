/*
 * Draws a rectangular outline around its own bounds, using a stroke width and color that must be
 * set before drawing.
 */
package com.selneren.view.coverflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

class BorderView extends View {
    final GalleryView owner;
    private float borderWidth;
    private int borderColor;

    BorderView(GalleryView owner, Context context) {
        super(context);
        this.owner = owner;
    }

    void setBorderWidth(float strokeWidth) {
        this.borderWidth = strokeWidth;
    }

    void setBorderColor(int color) {
        this.borderColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float w = this.getWidth();
        float h = this.getHeight();
        // Four segments of four floats each (x0, y0, x1, y1): top, right, bottom and left edges;
        // drawLines reads the array in those groups of four.
        final float[] points = {0, 0, w, 0,
                w, 0, w, h,
                0, h, w, h,
                0, 0, 0, h,};
        canvas.drawLines(points, paint);
    }
}
