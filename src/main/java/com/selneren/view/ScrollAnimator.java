package com.selneren.view;

/**
 * Moves the stretched strip back in view.scrollSpeed steps of view.scrollTarget, one step a frame,
 * through view.handler; the last step lands on 0 whatever the division left over.
 */
class ScrollAnimator extends Thread {
	private static final long FRAME_DELAY = 16;
	final TabHeaderView view;

	ScrollAnimator(TabHeaderView view) {
		this.view = view;
	}

	@Override
	public void run() {
		int steps = view.scrollSpeed;
		int step = view.scrollTarget;
		int offset = view.elasticOffset;
		for (int i = 1; i <= steps; i++) {
			offset = i == steps ? 0 : offset - step;
			view.handler.sendMessage(view.handler.obtainMessage(0, offset, 0));
			try {
				Thread.sleep(FRAME_DELAY);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
