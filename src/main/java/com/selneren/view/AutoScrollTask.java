package com.selneren.view;

/**
 * Posted by ImageCycler after each settled turn; turns to the next image when it runs.
 */
class AutoScrollTask implements Runnable {
	final ImageCycler cycler;

	AutoScrollTask(ImageCycler cycler) {
		this.cycler = cycler;
	}

	@Override
	public void run() {
		cycler.scrollToNext();
	}
}
