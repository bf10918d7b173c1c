/*
 * Redraws the comment list after a successful up vote.
 */
package com.movie.adapter;

class CommentUpNotifyRunnable implements Runnable {
	final CommentUpVoteListener owner;

	CommentUpNotifyRunnable(CommentUpVoteListener owner) {
		this.owner = owner;
	}

	public void run() {
		owner.owner.adapter.notifyDataSetChanged();
	}
}
