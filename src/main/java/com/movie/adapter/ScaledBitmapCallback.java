/*
 * Receives the bitmap loaded for a header image and stretches it to the view's measured width and
 * height through the adapter's scaleBitmap. It then resets the view's height to match the original
 * bitmap's aspect ratio.
 */
package com.movie.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dev.listener.ImageLoadCallback;

class ScaledBitmapCallback implements ImageLoadCallback {
	final ImageLoadLayoutListener owner;
	private final ImageView imageView;

	ScaledBitmapCallback(ImageLoadLayoutListener owner, ImageView imageView) {
		this.owner = owner;
		this.imageView = imageView;
	}

	@Override
	public void onLoaded(Bitmap bitmap) {
		// A null bitmap leaves the view unchanged.
		if (bitmap != null) {
			// 现在先获取到控件期望的宽高
			int expectedWidth = imageView.getMeasuredWidth();
			int expectedHeight = imageView.getMeasuredHeight();
			// 再计算出期望的宽高与实际图片的宽高的比例
			float scaleX = expectedWidth * 1.0f / bitmap.getWidth();
			float scaleY = expectedHeight * 1.0f / bitmap.getHeight();
			Bitmap scaledBitmap = owner.owner.scaleBitmap(bitmap, scaleX, scaleY);
			// 设置一个缩放后的bitmap
			imageView.setImageBitmap(scaledBitmap);

			// 再根据原始bitmap的宽高比例缩放ImageView
			float ratio = bitmap.getWidth() * 1.0f / bitmap.getHeight();
			// Example: a 400x200 bitmap gives a ratio of 2.0, so a view 200 wide gets a height of
			// 100.
			int imageViewHeight = (int) (imageView.getMeasuredWidth() / ratio);
			// The cast needs the view's parent to be a LinearLayout; layout params of any other
			// type throw ClassCastException.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView
					.getLayoutParams();
			params.height = imageViewHeight;
			imageView.setLayoutParams(params);
		}
	}
}
