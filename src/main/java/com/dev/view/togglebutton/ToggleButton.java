package com.dev.view.togglebutton;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dev.util.DensityUtil;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

/**
 * An on/off switch: a rounded track with a round knob that a spring carries from the left (off) to
 * the right (on). A tap flips it and tells the listener; setToggleOn and setToggleOff set it from
 * code without telling anyone.
 */
public class ToggleButton extends View {
	private static final int ON_COLOR = 0xFF4CBB5E;
	private static final int OFF_COLOR = 0xFFD0D0D0;
	private static final int SPOT_COLOR = 0xFFFFFFFF;

	private final Spring spring;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();
	private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
	private boolean toggleOn;
	private OnToggleChangedListener listener;

	public ToggleButton(Context context) {
		this(context, null);
	}

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		spring = SpringSystem.create().createSpring();
		spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50, 7));
		spring.addListener(new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				invalidate();
			}
		});
	}

	public void setOnToggleChanged(OnToggleChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * Turns the switch on; with animate false the knob jumps there at once.
	 */
	public void setToggleOn(boolean animate) {
		toggleOn = true;
		moveSpot(animate);
	}

	public void setToggleOff(boolean animate) {
		toggleOn = false;
		moveSpot(animate);
	}

	private void moveSpot(boolean animate) {
		double end = toggleOn ? 1 : 0;
		if (animate) {
			spring.setEndValue(end);
		} else {
			spring.setCurrentValue(end);
			invalidate();
		}
	}

	@Override
	public boolean performClick() {
		toggleOn = !toggleOn;
		moveSpot(true);
		if (listener != null) {
			listener.onToggle(toggleOn);
		}
		return super.performClick();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(DensityUtil.dip2px(getContext(), 50), widthMeasureSpec),
				resolveSize(DensityUtil.dip2px(getContext(), 30), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The spring may overshoot its end; colour and knob stay inside the track.
		float value = (float) Math.max(0, Math.min(1, spring.getCurrentValue()));
		float radius = getHeight() / 2f;
		track.set(0, 0, getWidth(), getHeight());
		paint.setColor((Integer) colorEvaluator.evaluate(value, OFF_COLOR, ON_COLOR));
		canvas.drawRoundRect(track, radius, radius, paint);
		paint.setColor(SPOT_COLOR);
		float border = radius / 8;
		canvas.drawCircle(radius + value * (getWidth() - 2 * radius), radius, radius - border, paint);
	}
}
