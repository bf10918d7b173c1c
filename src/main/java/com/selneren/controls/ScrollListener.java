/*
 * Receives the new and previous x and y scroll positions on each scroll.
 */
package com.selneren.controls;

/**
 * 滚动监听
 */
public interface ScrollListener {

	 void onScroll(int x, int y, int oldx, int oldy);
}
