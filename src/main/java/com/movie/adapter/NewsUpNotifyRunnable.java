/*
 * Runs 200 ms after a news like succeeds and makes the news detail adapter rebind the header.
 */
package com.movie.adapter;

class NewsUpNotifyRunnable implements Runnable {
	final NewsUpResponseListener owner;

	NewsUpNotifyRunnable(NewsUpResponseListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.owner.notifyDataSetChanged();
	}
}
