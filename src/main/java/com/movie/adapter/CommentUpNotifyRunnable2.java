/*
 * Posted with a 200 ms delay after a comment like succeeds, it refreshes the news detail adapter
 * so the row shows the new icon and count.
 */
package com.movie.adapter;

class CommentUpNotifyRunnable2 implements Runnable {
	final CommentUpResponseListener owner;

	CommentUpNotifyRunnable2(CommentUpResponseListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.owner.notifyDataSetChanged();
	}
}
