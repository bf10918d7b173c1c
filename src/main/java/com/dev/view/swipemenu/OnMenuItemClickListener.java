package com.dev.view.swipemenu;

/**
 * Told which button of which row was tapped: position is the adapter position of the row and
 * index the button's place in its menu. Returning true keeps the row open; false slides it shut.
 */
public interface OnMenuItemClickListener {
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index);
}
