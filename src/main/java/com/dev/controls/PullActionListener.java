/*
 * Callbacks for when a pull gesture starts and when it is cancelled.
 */
package com.dev.controls;

public interface PullActionListener {
	void onPullStart();

	void onPullCancel();
}
