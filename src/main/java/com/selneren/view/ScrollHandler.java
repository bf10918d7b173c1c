package com.selneren.view;

import android.os.Handler;
import android.os.Message;

/**
 * Applies on the UI thread each step that ScrollAnimator sends: arg1 is the strip's new elastic
 * offset.
 */
class ScrollHandler extends Handler {
	final TabHeaderView view;

	ScrollHandler(TabHeaderView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		view.elasticOffset = msg.arg1;
		view.invalidate();
	}
}
