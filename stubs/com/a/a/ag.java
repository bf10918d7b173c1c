/*
 * Stand-in for NineOldAndroids' ValueAnimator under the obfuscated name the app uses; the work is
 * done by the platform's android.animation.ValueAnimator.
 */
package com.a.a;

import android.animation.ValueAnimator;

public class ag {
	final ValueAnimator animator;

	ag(ValueAnimator animator) {
		this.animator = animator;
	}

	/** getAnimatedValue(propertyName) */
	public Object b(String propertyName) {
		return animator.getAnimatedValue(propertyName);
	}
}
