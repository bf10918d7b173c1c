/*
 * Each message draws a growing part of the owner's source bitmap onto its canvas as six vertical
 * strips, each revealed from its left edge, then sets targetBitmap as the owner's image. The
 * reveal fraction comes from frameIndex, so the messages AutoScrollThread posts animate it.
 */
package com.dev.controls;

import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.dev.util.DensityUtil;

class ImageStripHandler extends Handler {
	final MyImageViw owner;
	ImageStripHandler(MyImageViw owner)
	{
		this.owner=owner;
	}

	@Override
	public void handleMessage(Message msg) {
		Rect src = new Rect();
		Rect dest = new Rect();
		// The fraction of the total duration that has passed. For example, frame 3, delay 100 and
		// total 600 give 0.5, so each strip shows half its width.
		float sc = 1.0f * owner.frameIndex *owner. frameDelay / owner.totalDuration * 1;
		float ff = owner.stripWidth * sc;
		
		owner.canvas.save();
		owner.canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		for (int i = 0; i < 6; i++) {
			src.set(owner.stripWidth * i, 0,
					(int) (owner.stripWidth * i + ff), DensityUtil.screenHeight);
			dest.set(owner.stripWidth * i, 0, (int) (i * owner.stripWidth + ff), DensityUtil.screenHeight);
			owner.canvas.drawBitmap(owner.sourceBitmap, src, dest, owner.paint);
		}
		owner.canvas.restore();
		owner.setImageBitmap(owner.targetBitmap);
	}

}
