/*
 * A banner page container that holds one ClippedImageView and a horizontal offset the image uses
 * when it draws. Scroll code calls offsetLeft, offsetRight or offsetCenter to set the offset from
 * the swipe distance and invalidate the image. setPosition sets the offset back to zero when the
 * adapter places the item. onMeasure keeps width and height for the image's draw rectangle.
 */
package com.dev.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 轮播控件的itemview，和viewpage中的pageitem相像
 */
@SuppressLint({ "NewApi", "DrawAllocation" })
public class CycleItemView extends FrameLayout {
	private int  position;
	public float   offset;
	int height;
	int width;
	Bitmap bitmap;
	ClippedImageView imageView;
	// Read once from the first context's default display, then shared by every instance.
	private static Float screenWidth;

	public CycleItemView(Context context) {
		super(context);
		if (screenWidth == null) {
			screenWidth = (float) ((WindowManager) context.getSystemService(
					Context.WINDOW_SERVICE)
					).getDefaultDisplay().getWidth();
		}
		imageView = new ClippedImageView(this, context);
		this.addView(imageView);
	}

	public void offsetLeft(float left) {
		// Half of the width not yet swiped. For example, screen width 1080 and left 200 give an
		// offset of 440.
		offset = (float) ((screenWidth - left) *0.5);
		if (imageView != null) {
			imageView.invalidate();
		}
	}

	@Override
	public void addView(View child) {
		// Only image views are added through this method, and each one replaces all current
		// children, so the item keeps a single image child.
		if (child instanceof ImageView) {
			this.removeAllViews();
			super.addView(child);
		}
	}

	public void offsetRight(float right) {
		// The mirror of offsetLeft: screen width 1080 and right 200 give an offset of -440.
		offset = (float) ((-screenWidth + right) *0.5);
		if (imageView != null)
			imageView.invalidate();
	}

	public void offsetCenter(float center) {
		// The centre item moves by half the signed swipe distance, so swiping by -300 gives -150.
		offset = (float) (center * 0.5);
		if (imageView != null)
			imageView.invalidate();
	}

	public ImageView getImageView() {
		return imageView;
	}

	public int getPosition() {
		return position;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
         super.onMeasure(widthMeasureSpec, heightMeasureSpec); 
         width = MeasureSpec.getSize(widthMeasureSpec); 
         height = MeasureSpec.getSize(heightMeasureSpec); 
	}

	public void setPosition(int position) {
		this.position = position;
		// Clearing the offset makes an item that is placed again start unshifted.
		offset = 0;
		if (imageView != null){
			
			imageView.invalidate();
		}			
			
	}
}
