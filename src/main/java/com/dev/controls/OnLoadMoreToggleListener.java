/*
 * Callback told when load-more is switched on or off.
 */
package com.dev.controls;

public interface OnLoadMoreToggleListener {
	void onEnabledChanged(boolean enabled);
}
