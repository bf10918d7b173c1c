/* Stand-in for NineOldAndroids' ValueAnimator.AnimatorUpdateListener (obfuscated name). */
package com.a.a;

public interface an {
	/** onAnimationUpdate */
	void a(ag animation);
}
