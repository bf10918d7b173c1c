package com.selneren.view;

/**
 * Springs the released strip back to its rest position on the UI thread: view.pendingScroll steps
 * (view.scrollSpeed of them) of view.scrollTarget each, one a frame; the last lands on 0.
 */
class CenterScrollTask implements Runnable {
	private static final long FRAME_DELAY = 16;
	final TabHeaderView view;

	CenterScrollTask(TabHeaderView view) {
		this.view = view;
	}

	void start() {
		view.pendingScroll = view.scrollSpeed;
		view.post(this);
	}

	@Override
	public void run() {
		if (view.pendingScroll <= 0) {
			return;
		}
		view.pendingScroll--;
		view.elasticOffset = view.pendingScroll == 0 ? 0 : view.elasticOffset - view.scrollTarget;
		view.invalidate();
		if (view.pendingScroll > 0) {
			view.postDelayed(this, FRAME_DELAY);
		}
	}
}
