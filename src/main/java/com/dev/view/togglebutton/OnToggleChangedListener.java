package com.dev.view.togglebutton;

/**
 * Told when a tap flips a ToggleButton; on is its new state.
 */
public interface OnToggleChangedListener {
	public void onToggle(boolean on);
}
