/* Stand-in for com.anim.view.ViewTransformHelper (a ViewHelper-style helper of unknown origin, not served): the View property setters. */
package com.anim.view;

import android.view.View;

public class ViewTransformHelper {
	public static void setPivotX(View view, float value) {
		view.setPivotX(value);
	}

	public static void setPivotY(View view, float value) {
		view.setPivotY(value);
	}

	public static void setRotation(View view, float value) {
		view.setRotation(value);
	}
}
