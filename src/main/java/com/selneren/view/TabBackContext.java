package com.selneren.view;

/**
 * The tab host that other screens reach through MovieBaseApplication.mTabBackContext.
 */
public interface TabBackContext {
	/** Goes back to the tabs. */
	void backTab();

	/** Goes back to the tabs and reloads them, after a login or a change of account. */
	void refreshTab();
}
