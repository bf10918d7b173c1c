/*
 * Advances the pager one page, moves every other cycle view to the same index, and reposts itself
 * after a delay while not paused.
 */
package com.dev.controls;

class AutoScrollTask implements Runnable {
	final ImageCycleView cycleView;

	AutoScrollTask(ImageCycleView imageCycleView) {
		cycleView = imageCycleView;
	}

	@Override
	public void run() {
		if (null != cycleView.imageAdapter) {

			// Static field, shared by every instance.
			ImageCycleView.currentIndex = cycleView.viewPager.getCurrentItem() + 1;
			cycleView.viewPager.switchToItem(ImageCycleView.currentIndex, true);

			// keep every other cycle view on the same page
			for (ImageCycleView view : ImageCycleView.instances) {
				if (view != cycleView) {
					view.viewPager.setCurrentItem(ImageCycleView.currentIndex);
				}
			}

			if (!cycleView.paused) {
				cycleView.handler.postDelayed(cycleView.autoScrollTask, ImageCycleView.delayMillis);
			}

		}
	}

}
