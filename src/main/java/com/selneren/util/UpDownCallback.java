/*
 * Outcome of a request: a flag on success or a message on failure.
 */
package com.selneren.util;

public interface UpDownCallback {

	void onError(String error);

	void onFlag(boolean flag);
	
}
