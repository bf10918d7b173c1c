/*
 * Callback receiving the index of a newly shown page.
 */
package com.dev.controls;

public interface OnPageChangeListener2 {
	void onPageChanged(int index);
}
