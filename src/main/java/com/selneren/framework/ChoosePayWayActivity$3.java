/*
 * Dialog listener whose two buttons act the same way. Each stops countDownTimer, then either
 * closes this screen with result 200 when isBeforeDaifuOrder is true, or sets AppConfig.movieType
 * to YongHu and broadcasts "jump_to_firstpage".
 */
package com.selneren.framework;

import android.content.Intent;

import com.dev.listener.DialogClickListener;
import com.selneren.util.AppConfig;
import com.selneren.util.PageType;

class ChoosePayWayActivity$3 implements DialogClickListener {
	final ChoosePayWayActivity activity;
	
	ChoosePayWayActivity$3(ChoosePayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNegativeButtonClick() {
		// The timer is cancelled first, so it cannot fire after the user has answered the dialog.
		activity.countDownTimer.cancel();
		if (activity.isBeforeDaifuOrder()) {
			activity.setResult(200);
			activity.finish();
		} else {
			// In this branch finish is not called here; only the global page type is set and the
			// broadcast is sent.
			AppConfig.movieType = PageType.YongHu;
			Intent mi = new Intent();
			mi.setAction("jump_to_firstpage");
			activity.sendBroadcast(mi);
		}

	}

	@Override
	public void onPositiveButtonClick() {
		activity.countDownTimer.cancel();
		if (activity.isBeforeDaifuOrder()) {
			activity.setResult(200);
			activity.finish();
		} else {
			AppConfig.movieType = PageType.YongHu;
			Intent mi = new Intent();
			mi.setAction("jump_to_firstpage");
			activity.sendBroadcast(mi);
		}
	}
}
