/*
 * A background thread that posts message 0 to the owner's handler and advances frameIndex,
 * sleeping frameDelay between frames, until frameIndex reaches 7.
 */
package com.dev.controls;

class AutoScrollThread extends Thread {
	final MyImageViw owner;
	AutoScrollThread(MyImageViw owner)
	{
		this.owner=owner;
	}
	public void run() {
		while (owner.frameIndex <7) {
			owner.handler.sendEmptyMessage(0);
			owner.frameIndex++;
			try {
				sleep(owner.frameDelay);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
	}
}
