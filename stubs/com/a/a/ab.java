/* Stand-in for NineOldAndroids' PropertyValuesHolder (obfuscated name), over the platform's. */
package com.a.a;

import android.animation.PropertyValuesHolder;

public class ab {
	final PropertyValuesHolder holder;

	private ab(PropertyValuesHolder holder) {
		this.holder = holder;
	}

	/** ofFloat */
	public static ab a(String propertyName, float... values) {
		return new ab(PropertyValuesHolder.ofFloat(propertyName, values));
	}
}
