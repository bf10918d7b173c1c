/*
 * Callback pair for an action starting (down) and ending (up).
 */
package com.selneren.controls;

public interface ActionListener {

	void onActionDown();
	void onActionUp();

}
