/*
 * Stand-in for NineOldAndroids' ObjectAnimator under the obfuscated name the app uses; the work is
 * done by the platform's android.animation.ObjectAnimator.
 */
package com.a.a;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

public class l extends ag {
	private final ObjectAnimator objectAnimator;

	private l(ObjectAnimator animator) {
		super(animator);
		this.objectAnimator = animator;
	}

	/** ofFloat */
	public static l a(Object target, String propertyName, float... values) {
		return new l(ObjectAnimator.ofFloat(target, propertyName, values));
	}

	/** ofPropertyValuesHolder */
	public static l a(Object target, ab... holders) {
		PropertyValuesHolder[] values = new PropertyValuesHolder[holders.length];
		for (int i = 0; i < holders.length; i++) {
			values[i] = holders[i].holder;
		}
		return new l(ObjectAnimator.ofPropertyValuesHolder(target, values));
	}

	/** setRepeatCount */
	public void a(int count) {
		objectAnimator.setRepeatCount(count);
	}

	/** setRepeatMode */
	public void b(int mode) {
		objectAnimator.setRepeatMode(mode);
	}

	/** setDuration */
	public l b(long duration) {
		objectAnimator.setDuration(duration);
		return this;
	}

	/** setInterpolator */
	public void a(Interpolator interpolator) {
		objectAnimator.setInterpolator(interpolator);
	}

	/** addUpdateListener */
	public void a(final an listener) {
		objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				listener.a(l.this);
			}
		});
	}

	/** start */
	public void a() {
		objectAnimator.start();
	}

	/** isRunning */
	public boolean h() {
		return objectAnimator.isRunning();
	}

	public void cancel() {
		objectAnimator.cancel();
	}
}
