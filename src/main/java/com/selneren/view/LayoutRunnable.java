/*
 * Runnable that requests a new layout of HorizontalListView when run.
 */
package com.selneren.view;

class LayoutRunnable implements Runnable {
	final HorizontalListView owner;
	LayoutRunnable(HorizontalListView view) {
		owner = view;
	}
	@Override
	public void run() {
		owner.requestLayout();
	}	
}
