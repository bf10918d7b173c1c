package com.dev.controls;

import android.view.MotionEvent;
import android.view.View;

class TouchStateListener implements View.OnTouchListener {
	final ImageCycleView cycleView;

	TouchStateListener(ImageCycleView imageCycleView) {
		cycleView = imageCycleView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Any touch action except ACTION_UP or ACTION_CANCEL stops auto scroll, and those two restart it.
		// Returning false lets the touch still reach the view.
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			cycleView.startAutoScroll();
			break;
		default:
			cycleView.stopAutoScroll();
			break;
		}

		return false;
	}
}
