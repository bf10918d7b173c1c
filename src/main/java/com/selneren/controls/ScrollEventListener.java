/*
 * Callbacks for scroll distances, a vertical offset (OverScrollWarpBridge sends scrollY), and
 * release of a scroll.
 */
package com.selneren.controls;

public interface ScrollEventListener {

	public void scrollDistance(int x, int y);

	public void scrollY(int y);

	void scrollLoosen();
}
