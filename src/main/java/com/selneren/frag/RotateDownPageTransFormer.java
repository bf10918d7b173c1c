/*
 * A page transformer that rotates each page around the bottom centre of the page. The angle grows
 * by 20 degrees per unit of position while the page is within one width of centre. Pages farther
 * away are reset to no rotation.
 */
package com.selneren.frag;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.anim.view.ViewTransformHelper;

public class RotateDownPageTransFormer implements ViewPager.PageTransformer {
	/**
	 * Only holds the angle most recently computed; it is not read between calls.
	 */
	private float rotation;

	@Override
	public void transformPage(View page, float position) {
		int pageWidth = page.getWidth();
		if (position < -1) { // [-Infinity,-1)
								// This page is way off-screen to the left.
			ViewTransformHelper.setRotation(page, 0f);
		} else if (position <= 0) { // [-1,0]
			// Position -0.5 gives -10 degrees and position -1 gives -20 degrees, tilting the page
			// the other way from the right-hand case.
			rotation = 20f * position;
			// The pivot is the bottom middle, and pageWidth / 2 uses integer division, so a
			// 101-pixel page pivots at 50.
			ViewTransformHelper.setPivotX(page, pageWidth / 2);
			ViewTransformHelper.setPivotY(page, page.getMeasuredHeight());
			ViewTransformHelper.setRotation(page, rotation);
		} else if (position <= 1) { // (0,1]
			rotation = 20f * position;
			ViewTransformHelper.setPivotX(page, pageWidth / 2);
			ViewTransformHelper.setPivotY(page, page.getMeasuredHeight());
			ViewTransformHelper.setRotation(page, rotation);
		} else { // (1,+Infinity]
					// This page is way off-screen to the right.
			ViewTransformHelper.setRotation(page, 0f);
		}
	}
}
