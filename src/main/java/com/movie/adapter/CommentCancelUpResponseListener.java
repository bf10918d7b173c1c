/*
 * Handles the server's reply to withdrawing a like on one comment. On success it sets the
 * comment's is_up to "0", lowers its up count by one and posts an adapter refresh 200 ms later; on
 * error it passes the message to k.a with the adapter's context.
 */
package com.movie.adapter;

import android.os.Handler;

import com.selneren.util.UpDownCallback;

class CommentCancelUpResponseListener implements UpDownCallback {
	final CommentUpClickListener2 owner;
	/**
	 * Adapter row position, not a list index: the comment is comments.get(position - 1) because
	 * row 0 is the news header.
	 */
	private final int position;

	CommentCancelUpResponseListener(CommentUpClickListener2 owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onError(String errorString) {
		cn.trinea.android.common.a.k.a(owner.owner.context, errorString);
	}

	@Override
	public void onFlag(boolean flag) {
		if (flag) {
			// 延时一段时间后刷新UI
			owner.owner.comments.get(position - 1).setIs_up("0");
			// The count is kept as a string, so "5" is parsed, lowered and written back as "4"; a
			// non-numeric count throws NumberFormatException here.
			owner.owner
					.comments
					.get(position - 1)
					.setUp(Integer.parseInt(owner.owner.comments
							.get(position - 1).getUp()) - 1 + "");
			// Handler() binds to the calling thread's looper, so this callback has to run on a
			// thread that has one, such as the main thread.
			new Handler().postDelayed(new CommentCancelUpNotifyRunnable2(this),
					200);
		}

	}
}
