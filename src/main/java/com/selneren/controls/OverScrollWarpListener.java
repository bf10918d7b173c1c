/*
 * Callback that receives the vertical offset y, which OverScrollWarpLayout reports during
 * computeScroll.
 */
package com.selneren.controls;

public interface OverScrollWarpListener {

	void onOffsetChanged(int y);

}
