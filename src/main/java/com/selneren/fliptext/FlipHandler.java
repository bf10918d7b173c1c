/*
 * Drives the promotion rotation. Each message 11 shows the promotion at index and schedules the
 * next message. It then advances index with wrap-around and reports the following item's key.
 */
package com.selneren.fliptext;

import android.os.Handler;
import android.os.Message;

class FlipHandler extends Handler {
	final FlipTextView flipView;

	FlipHandler(FlipTextView flipView) {
		this.flipView = flipView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 11:
			if (flipView.promotions.size() > 0) {
				// The message is re-posted only while promotions is non-empty, so the loop stops
				// once the list is emptied.
				flipView.handler.sendEmptyMessageDelayed(11, 3500);
				flipView.setText(flipView.promotions.get(flipView.index)
						.getCopywriter());
			}

			flipView.index++;
			// Wrap example: with three items and index 2, item 2 is shown, index becomes 3 and
			// resets to 0, so onKeyChanged gets item 0's key.
			if (flipView.index > flipView.promotions.size() - 1) {
				flipView.index = 0;
			}
			if (flipView.listener != null && flipView.promotions.size() > 0) {
				flipView.listener.onKeyChanged(flipView.promotions
						.get(flipView.index).getKey());
		
			}
			// clickView must be set before the first message 11 is handled; otherwise this line
			// throws.
			flipView.clickView.setOnClickListener(new PrevClickListener(this));
			break;
		default:
			break;
		}
	}
}
