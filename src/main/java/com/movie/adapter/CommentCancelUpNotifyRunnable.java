/*
 * Redraws the comment list once an up-vote cancellation has been applied.
 */
package com.movie.adapter;

class CommentCancelUpNotifyRunnable implements Runnable {
	final CommentCancelUpListener owner;

	CommentCancelUpNotifyRunnable(CommentCancelUpListener owner) {
		this.owner = owner;
	}

	public void run() {
		owner.owner.adapter.notifyDataSetChanged();
	}
}
