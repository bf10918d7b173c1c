/*
 * Applies a successful cancellation of an up vote on one comment. It resets that comment's is_up
 * flag to "0", lowers its up count by one, and refreshes the adapter 200 ms later through
 * CommentCancelUpNotifyRunnable.
 */
package com.movie.adapter;

import android.os.Handler;

import com.selneren.bean.CommentEntity;
import com.selneren.util.UpDownCallback;

class CommentCancelUpListener implements UpDownCallback {
	final CommentUpClickListener owner;
	private final int position;

	CommentCancelUpListener(CommentUpClickListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public void onError(String errMsg) {
		cn.trinea.android.common.a.k.a(owner.adapter.context, errMsg);
	}

	public void onFlag(boolean flag) {
		if (flag) {
			// updateUI
			((CommentEntity) owner.adapter.comments.get(position - 1)).setIs_up("0");
			String up = ((CommentEntity) owner.adapter.comments.get(position - 1)).getUp();
			// The count is stored as text, so "5" becomes "4".
			int upNum = Integer.parseInt(up);
			((CommentEntity) owner.adapter.comments.get(position - 1))
					.setUp((upNum - 1) + "");

			new Handler().postDelayed(
					new CommentCancelUpNotifyRunnable(this), 200);
		}
	}
}
