/*
 * Handles messages for MovieSeatView: message 100 hides the overview, and every other message is
 * ignored.
 */
package com.cinema.view.seat;

import android.os.Handler;
import android.os.Message;

class SeatHandler extends Handler {
	final MovieSeatView view;

	SeatHandler(MovieSeatView v) {
		view = v;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 100:
			MovieSeatView.setOverviewVisible(view, false);
			break;
		default:
			break;
		}

	}
}
