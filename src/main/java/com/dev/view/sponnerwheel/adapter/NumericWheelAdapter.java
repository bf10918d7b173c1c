package com.dev.view.sponnerwheel.adapter;

import android.content.Context;

/**
 * The whole numbers from minValue to maxValue, both included; item 0 is minValue.
 */
public class NumericWheelAdapter extends WheelAdapterBase {
	private final int minValue;
	private final int maxValue;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		super(context);
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	protected CharSequence getItemText(int index) {
		return Integer.toString(minValue + index);
	}
}
