/*
 * Forwards each change or invalidation reported by the wrapped adapter to the owning
 * LoopPagerAdapter through notifyDataSetChanged.
 */
package com.dev.controls;

import android.database.DataSetObserver;

class AdapterDataObserver2 extends DataSetObserver {
	final LoopPagerAdapter owner;

	AdapterDataObserver2(LoopPagerAdapter loopPagerAdapter) {
		owner = loopPagerAdapter;
	}

	@Override
	public void onChanged() {
		owner.notifyDataSetChanged();
	}

	@Override
	public void onInvalidated() {
		owner.notifyDataSetChanged();
	}
}
