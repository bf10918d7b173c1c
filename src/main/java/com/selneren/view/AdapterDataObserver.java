/*
 * Relays adapter data events to the owning HorizontalListView: a change raises its dataChanged
 * flag under the owner's lock, an invalidation resets it, and both then request a redraw and a new
 * layout.
 */
package com.selneren.view;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {
	final HorizontalListView owner;
	AdapterDataObserver(HorizontalListView view) {
		this.owner = view;
	}
	@Override
	public void onChanged() {
		synchronized (this.owner) {
			this.owner.dataChanged = true;
		}
		this.owner.invalidate();
		this.owner.requestLayout();
	}
	@Override
	public void onInvalidated() {
		this.owner.reset();
		this.owner.invalidate();
		this.owner.requestLayout();		
	}	
}
