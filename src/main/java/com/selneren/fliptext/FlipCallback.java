/*
 * Callbacks from the flipping promotion text: onKeyChanged receives the key of the upcoming item,
 * and onIndexChanged receives the position of a tapped item.
 */
package com.selneren.fliptext;

public interface FlipCallback {
	void onIndexChanged(int pos);
	void onKeyChanged(String key);

}
