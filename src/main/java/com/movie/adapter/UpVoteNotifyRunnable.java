/*
 * Redraws the news detail adapter's rows after a successful down vote.
 */
package com.movie.adapter;

class UpVoteNotifyRunnable implements Runnable {
	final UpVoteResponseListener owner;

	UpVoteNotifyRunnable(UpVoteResponseListener owner) {
		this.owner = owner;
	}

	public void run() {
		owner.owner.adapter.notifyDataSetChanged();
	}
}
