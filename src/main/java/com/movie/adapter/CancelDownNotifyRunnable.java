/*
 * Redraws the news detail adapter's rows after a down-vote cancellation.
 */
package com.movie.adapter;

class CancelDownNotifyRunnable implements Runnable {
	final CancelDownListener owner;

	CancelDownNotifyRunnable(CancelDownListener owner) {
		this.owner = owner;
	}

	public void run() {
		owner.owner.adapter.notifyDataSetChanged();
	}
}
