package com.selneren.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars for a rating from 0 to 10, two points to a star, filled to the rating. A clickable
 * bar (android:clickable="true") takes the rating from a touch: the point under the finger,
 * rounded up, so each half star is one point; the listener hears each change. A bar that is not
 * clickable only shows the rating it is given.
 */
public class MyRatingBar extends View {

	/** The listener form that only needs the rating. */
	public interface OnRatingBarChangeListener {
		void onRatingChanged(float rating);
	}

	private static final int STAR_COUNT = 5;
	private static final float MAX_RATING = 10;

	private float currentRating;
	private OnRatingChangeListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path starPath = new Path();
	private final int defaultStarSize;

	public MyRatingBar(Context context) {
		this(context, null);
	}

	public MyRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		defaultStarSize = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public float getCurrentRating() {
		return currentRating;
	}

	public void setCurrentRating(float rating) {
		currentRating = rating;
		invalidate();
	}

	public void setOnRatingBarChangeListener(OnRatingChangeListener listener) {
		this.listener = listener;
	}

	public void setOnRatingBarChangeListener(final OnRatingBarChangeListener listener) {
		this.listener = new OnRatingChangeListener() {
			@Override
			public void onRatingChanged(MyRatingBar ratingBar, float rating) {
				listener.onRatingChanged(rating);
			}
		};
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(defaultStarSize * STAR_COUNT, widthMeasureSpec),
				resolveSize(defaultStarSize, heightMeasureSpec));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// One star centred in its fifth of the row, its points on a circle a little inside it.
		float cell = (float) w / STAR_COUNT;
		float outer = Math.min(cell, h) * 0.45f;
		float inner = outer * 0.4f;
		starPath.reset();
		for (int i = 0; i < 10; i++) {
			double angle = Math.PI * i / 5 - Math.PI / 2;
			float radius = i % 2 == 0 ? outer : inner;
			float x = cell / 2 + (float) (radius * Math.cos(angle));
			float y = h / 2f + (float) (radius * Math.sin(angle));
			if (i == 0) {
				starPath.moveTo(x, y);
			} else {
				starPath.lineTo(x, y);
			}
		}
		starPath.close();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cell = (float) getWidth() / STAR_COUNT;
		for (int i = 0; i < STAR_COUNT; i++) {
			// Star i shows the points from 2i to 2i + 2: 7 fills three stars and half the fourth.
			float fill = Math.max(0, Math.min(1, currentRating / 2 - i));
			canvas.save();
			canvas.translate(i * cell, 0);
			paint.setColor(0xFFCCCCCC);
			canvas.drawPath(starPath, paint);
			if (fill > 0) {
				canvas.clipRect(0, 0, cell * fill, getHeight());
				paint.setColor(0xFFFFA200);
				canvas.drawPath(starPath, paint);
			}
			canvas.restore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isClickable() || getWidth() == 0) {
			return super.onTouchEvent(event);
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			float rating = (float) Math.ceil(event.getX() * MAX_RATING / getWidth());
			rating = Math.max(0, Math.min(MAX_RATING, rating));
			if (rating != currentRating) {
				setCurrentRating(rating);
				if (listener != null) {
					listener.onRatingChanged(this, rating);
				}
			}
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
