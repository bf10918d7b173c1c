/*
 * Runs 200 ms after the news like is withdrawn and refreshes the news detail adapter so the header
 * shows the new state.
 */
package com.movie.adapter;

class NewsCancelUpNotifyRunnable implements Runnable {
	final NewsCancelUpResponseListener owner;

	NewsCancelUpNotifyRunnable(NewsCancelUpResponseListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.owner.notifyDataSetChanged();
	}
}
