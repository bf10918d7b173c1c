/* Stand-in for NineOldAndroids' ViewHelper (obfuscated name): the View property setters. */
package com.a.c;

import android.view.View;

public class a_2 {
	/** setAlpha */
	public static void a(View view, float value) {
		view.setAlpha(value);
	}

	/** setRotation */
	public static void d(View view, float value) {
		view.setRotation(value);
	}

	/** setRotationX */
	public static void e(View view, float value) {
		view.setRotationX(value);
	}

	/** setScaleX */
	public static void f(View view, float value) {
		view.setScaleX(value);
	}

	/** setScaleY */
	public static void g(View view, float value) {
		view.setScaleY(value);
	}

	/** setTranslationY */
	public static void i(View view, float value) {
		view.setTranslationY(value);
	}
}
