package com.dev.view.sponnerwheel.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives a wheel its items as rows of centred text; a subclass tells how many items there are and
 * the text of each.
 */
public abstract class WheelAdapterBase {
	private static final int TEXT_SIZE_SP = 18;
	private static final int TEXT_COLOR = 0xFF333333;
	private static final int PADDING_DP = 8;

	private final Context context;

	protected WheelAdapterBase(Context context) {
		this.context = context;
	}

	public abstract int getItemsCount();

	protected abstract CharSequence getItemText(int index);

	/**
	 * The row of item index; cachedView is filled again when it is a row made here before.
	 */
	public View getItem(int index, View cachedView, ViewGroup parent) {
		TextView view;
		if (cachedView instanceof TextView) {
			view = (TextView) cachedView;
		} else {
			view = new TextView(context);
			view.setGravity(Gravity.CENTER);
			view.setTextSize(TEXT_SIZE_SP);
			view.setTextColor(TEXT_COLOR);
			int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP,
					context.getResources().getDisplayMetrics());
			view.setPadding(0, padding, 0, padding);
		}
		view.setText(getItemText(index));
		return view;
	}
}
