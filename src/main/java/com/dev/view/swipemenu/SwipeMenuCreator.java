package com.dev.view.swipemenu;

/**
 * Fills the menu of each new row of a SwipeMenuListView with its buttons.
 */
public interface SwipeMenuCreator {
	public void create(SwipeMenu menu);
}
