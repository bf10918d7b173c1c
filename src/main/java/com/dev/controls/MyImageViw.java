package com.dev.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dev.resources.Drawables;
import com.dev.util.DensityUtil;

/**
 * A screen-sized ImageView showing bg1 or bg2. A click switches to the other one, drawn over the
 * old picture as six strips that widen over totalDuration (AutoScrollThread sends a frame every
 * frameDelay, ImageStripHandler draws it).
 */
public class MyImageViw extends ImageView {
	Bitmap sourceBitmap;
	Bitmap targetBitmap;
	Canvas canvas;
	Paint paint = new Paint();
	int stripWidth;
	int frameIndex;
	int frameDelay = 50;
	int totalDuration = 6 * frameDelay;
	int backgroundRes = Drawables.bg2;
	boolean toggled = false;
	Handler handler = new ImageStripHandler(this);

	public MyImageViw(Context context) {
		super(context);
		init();
	}

	public MyImageViw(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setScaleType(ScaleType.FIT_XY);
		stripWidth = DensityUtil.screenWidth / 6;
		targetBitmap = Bitmap.createBitmap(stripWidth * 6, DensityUtil.screenHeight, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(targetBitmap);
		canvas.drawBitmap(loadBackground(), 0, 0, paint);
		setImageBitmap(targetBitmap);
		setOnClickListener(new BackgroundSwapListener(this));
	}

	private Bitmap loadBackground() {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), backgroundRes);
		return Bitmap.createScaledBitmap(bitmap, stripWidth * 6, DensityUtil.screenHeight, true);
	}

	/**
	 * Draws backgroundRes over the picture shown, strip by strip.
	 */
	void applyBackground() {
		sourceBitmap = loadBackground();
		frameIndex = 0;
		new AutoScrollThread(this).start();
	}
}
