/*
 * Five named refresh states; the enum holds no data or behavior.
 */
package com.dev.controls;

public enum RefreshState {
	SoonUpState,
	SoonFinishState,
	LoadingNotingState,
	LoadingUpState,
	LoadiingDownState,
}
