/*
 * Animates a number view toward its target. Message 0 shows zero. Message 1 moves the value closer
 * and posts itself again after 5 ms until the target or 80 steps is reached, then shows the exact
 * target.
 */
package com.dev.controls;

import android.os.Handler;
import android.os.Message;

class MagicTextHandler extends Handler {
	final MagicTextView view;
	
	
	MagicTextHandler(MagicTextView view)
	{
		this.view=view;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			view.setDisplayValue(0);
			break;
		case 1:
			String result = "";
			if (view.currentValue < view.targetValue && view.stepCount < 80) {
				view.animating=true;

				// Each step adds a quarter of the stored gap, then stores the new gap. Starting
				// from 0 with target and increment 100, the values are 25, then 43.75, and so on.
				view.increment=view.increment/4;
				view.currentValue=view.currentValue+view.increment;

				result = view.numberFormat.format(view.currentValue);

				view.increment=view.targetValue - view.currentValue;
				view.stepCount++;
				view.handler.sendEmptyMessageDelayed(1, 5);
			} else {
				view.animating=false;
				result = view.numberFormat.format(view.targetValue);
			}
			if (MagicTextView.alternateMode)
				view.setFormattedText(result,"");
			else
				view.setFormattedText(result,"");
			break;
		default:
			break;
		}
	}
}
