package com.dev.view.swipemenu;

/**
 * Told when a sideways drag on a row begins and when the finger lets go of it.
 */
public interface OnSwipeListener {
	public void onSwipeStart(int position);

	public void onSwipeEnd(int position);
}
