/*
 * Single no-argument callback that is fired to request or report a refresh.
 */
package com.selneren.controls;

public interface RefreshListener {
	void onRefresh();
}
