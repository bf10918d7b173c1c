/*
 * Answers the login prompt shown when a logged-out user taps a comment's like button: the positive
 * button opens UserHallActivity with extra type 0, and the negative button does nothing.
 */
package com.movie.adapter;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.selneren.framework.UserHallActivity;

class CommentLoginDialogListener2 implements DialogButtonListener {
	final CommentUpClickListener2 owner;

	CommentLoginDialogListener2(CommentUpClickListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void onPositiveButtonClick() {
		// 进入登录页面
		Intent intent = new Intent(owner.owner.context, UserHallActivity.class);
		intent.putExtra("type", 0);
		owner.owner.context.startActivity(intent);
	}

	@Override
	public void onNegativeButtonClick() {
		// 取消，什么也不需要干
	}
}
