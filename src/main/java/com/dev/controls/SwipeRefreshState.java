/*
 * The same five refresh states as RefreshState, kept as a separate type.
 */
package com.dev.controls;

public enum SwipeRefreshState {
	SoonUpState,
	SoonFinishState,
	LoadingNotingState,
	LoadingUpState,
	LoadiingDownState,
}
