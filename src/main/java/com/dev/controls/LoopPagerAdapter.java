package com.dev.controls;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps an adapter with one extra page at each end. With n real items: position 0 shows item n -
 * 1, position n + 1 shows item 0, and position p shows item p - 1. For example, with n = 3: 0 maps
 * to 2, 1 to 0, and 4 to 0.
 */
class LoopPagerAdapter extends PagerAdapter {

	final CycleViewPager pager;

	private PagerAdapter adapter;

	public LoopPagerAdapter(CycleViewPager pager, PagerAdapter adapter) {
		this.pager = pager;
		this.adapter = adapter;
		// Changes in the wrapped adapter are forwarded, so the padded count stays current.
		adapter.registerDataSetObserver(new AdapterDataObserver2(this));
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		adapter.destroyItem(container, position == 0 ? adapter.getCount() - 1 : (position == (adapter.getCount() + 1) ? 0 : position - 1), object);
	}

	@Override
	public int getCount() {
		return adapter.getCount() + 2;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		int virtualPosition = position;

		// if position is (at) the beginning or end, show the corresponding dummy item which actually is the last or first item of our adapter.
		virtualPosition = (position == 0) ? adapter.getCount() - 1 : virtualPosition;
		virtualPosition = (position == (adapter.getCount() + 1)) ? 0 : virtualPosition;

		// all other real items are delivered by our adapter, shifted by one.
		if (position != 0 && position != (adapter.getCount() + 1)) {
			virtualPosition -= 1;
		}

		return adapter.instantiateItem(container, virtualPosition);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return adapter.isViewFromObject(view, object);
	}
}
