package com.dev.controls;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * A TextView that counts a number up to the value it is given: each step (MagicTextHandler) adds
 * a quarter of what is left, every 5 ms, for at most 80 steps, and the last step shows the value
 * itself.
 */
public class MagicTextView extends TextView {
	static boolean alternateMode = false;
	boolean animating;
	double currentValue;
	double targetValue;
	double increment;
	int stepCount;
	DecimalFormat numberFormat = new DecimalFormat("0.00");
	Handler handler = new MagicTextHandler(this);

	public MagicTextView(Context context) {
		super(context);
	}

	public MagicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Counts up from 0 to value.
	 */
	public void setDisplayValue(double value) {
		targetValue = value;
		currentValue = 0;
		increment = value;
		stepCount = 0;
		handler.removeMessages(1);
		handler.sendEmptyMessage(1);
	}

	public void setFormattedText(String number, String unit) {
		setText(number + unit);
	}
}
