/*
 * The same scroll callback shape as ScrollListener, for the swipe variants.
 */
package com.dev.controls;

public interface SwipeScrollListener {
	void onScrolled(int scrollX, int scrollY);
}
