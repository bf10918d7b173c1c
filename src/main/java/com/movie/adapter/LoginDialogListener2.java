/*
 * Handles the buttons of the login dialog opened by AttentionClickListener2. The positive button
 * starts LoginActivity with the extra "type" set to 0 and sets AppConfig.movieType to
 * PageType.YuGao. The negative button does nothing.
 */
package com.movie.adapter;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.selneren.framework.LoginActivity;
import com.selneren.util.AppConfig;
import com.selneren.util.PageType;

class LoginDialogListener2 implements DialogButtonListener {
		final AttentionClickListener2 attentionListener;

		LoginDialogListener2(AttentionClickListener2 attentionListener) {
			super();
			this.attentionListener = attentionListener;
		}

		@Override
		public void onPositiveButtonClick() {
			Intent intent = new Intent(attentionListener.adapter.context,
					LoginActivity.class);
			int type = 0;
			intent.putExtra("type", type);
			attentionListener.adapter.context.startActivity(intent);
			AppConfig.movieType = PageType.YuGao;
		}

		@Override
		public void onNegativeButtonClick() {
		}
	}
