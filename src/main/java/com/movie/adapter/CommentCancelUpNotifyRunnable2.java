/*
 * Runs from the delayed post in the comment cancel-up listener and makes the news detail adapter
 * rebind its rows.
 */
package com.movie.adapter;

class CommentCancelUpNotifyRunnable2 implements Runnable {
	final CommentCancelUpResponseListener owner;

	CommentCancelUpNotifyRunnable2(CommentCancelUpResponseListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.owner.notifyDataSetChanged();
	}
}
