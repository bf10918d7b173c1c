/*
 * The image view inside a CycleItemView that, after its normal draw, draws the parent's bitmap
 * again into a rectangle shifted by the parent's offset, so the picture slides while the page is
 * swiped. On each draw the bitmap is refreshed from the parent's image view, which is this view.
 */
package com.dev.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ClippedImageView extends ImageView
{
	final CycleItemView parent;
	public ClippedImageView(CycleItemView parent,Context context)
	{
		super(context);
		this.parent=parent;
		FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
		setLayoutParams(lp);
		this.setScaleType(ScaleType.FIT_XY);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 按父控件的偏移量绘制位图
		Rect rect = new Rect();
		// The target rectangle is the parent's measured size moved right by offset. For example,
		// offset 50 and width 400 give left 50 and right 450.
		rect.left = (int) (parent.offset);
		rect.top = 0;
		rect.right = (int) (parent.offset +parent. width);
		rect.bottom = (int) (rect.top +parent. height);
		// A drawable that is not a BitmapDrawable makes the cast throw. The exception is printed
		// and the bitmap stored earlier is drawn instead.
		try {
			if (parent.imageView != null) {
				BitmapDrawable dr = ((BitmapDrawable) parent.imageView.getDrawable());
				if (dr != null) {
					
					parent.bitmap = dr.getBitmap();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (parent.bitmap != null) {
			canvas.drawBitmap(parent.bitmap, null, rect, null);
		}
		if (parent.bitmap != null && parent.bitmap.isRecycled()) {
			parent.bitmap.recycle();
		}
	}

}
