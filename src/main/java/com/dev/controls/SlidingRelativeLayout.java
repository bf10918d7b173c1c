package com.dev.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that an animator can slide by a fraction of its own width or height
 * ("xFraction", "yFraction"): 1 moves it one whole width to the right, -1 to the left. Before the
 * first layout its size is 0, so the fraction is applied again just before it is first drawn.
 */
public class SlidingRelativeLayout extends RelativeLayout {
	float xFraction = 0;
	float yFraction = 0;
	ViewTreeObserver.OnPreDrawListener preDrawListener = null;

	public SlidingRelativeLayout(Context context) {
		super(context);
	}

	public SlidingRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setXFraction(float fraction) {
		xFraction = fraction;
		if (getWidth() == 0) {
			if (preDrawListener == null) {
				preDrawListener = new XFractionPreDrawListener(this);
				getViewTreeObserver().addOnPreDrawListener(preDrawListener);
			}
			return;
		}
		setTranslationX(getWidth() * fraction);
	}

	public void setYFraction(float fraction) {
		yFraction = fraction;
		if (getHeight() == 0) {
			if (preDrawListener == null) {
				preDrawListener = new YFractionPreDrawListener(this);
				getViewTreeObserver().addOnPreDrawListener(preDrawListener);
			}
			return;
		}
		setTranslationY(getHeight() * fraction);
	}
}
