package com.dev.view.swipemenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons behind one row, from left to right in the order they were added.
 */
public class SwipeMenu {
	final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}
}
