package com.selneren.controls;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One line of text, centred, whose characters fly in one after another to their places when
 * startFly() is called. Type 0 (the default) brings them in from the left edge, first character
 * first; type 1 from the right edge, last character first. Outside the flight the text stands
 * still in its place.
 */
public class FlyTxtView extends View {
	private static final long FLY_DURATION = 1000;

	private String texts = "";
	private int type = 0;
	/** How far the flight has gone, from 0 to 1. */
	private float progress = 1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public FlyTxtView(Context context) {
		this(context, null);
	}

	public FlyTxtView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		setTextSize(14);
	}

	public void setTexts(String texts) {
		this.texts = texts == null ? "" : texts;
		invalidate();
	}

	/** The size is in sp, as TextView's is. */
	public void setTextSize(float size) {
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
				getResources().getDisplayMetrics()));
		invalidate();
	}

	public void setTextColor(int color) {
		paint.setColor(color);
		invalidate();
	}

	public void setType(int type) {
		this.type = type;
	}

	public void startFly() {
		ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
		animator.setDuration(FLY_DURATION);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				progress = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		progress = 0;
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = texts.length();
		float x = (getWidth() - paint.measureText(texts)) / 2;
		float baseline = (getHeight() - paint.ascent() - paint.descent()) / 2;
		for (int i = 0; i < count; i++) {
			float width = paint.measureText(texts, i, i + 1);
			// Each character flies for half the time; their starts are spread over the other half.
			int order = type == 1 ? count - 1 - i : i;
			float own = Math.max(0, Math.min(1, (progress - 0.5f * order / count) * 2));
			float start = type == 1 ? getWidth() : -width;
			canvas.drawText(texts, i, i + 1, start + (x - start) * own, baseline, paint);
			x += width;
		}
	}
}
