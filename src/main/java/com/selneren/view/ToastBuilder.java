package com.selneren.view;

import android.app.Activity;
import android.content.Intent;

import com.selneren.framework.ShareAlertActivity;

/**
 * Opens the share dialog for what a share request returned.
 */
public class ToastBuilder {

	/**
	 * Opens ShareAlertActivity with the same extras the other share screens give it. The dialog
	 * offers its platforms itself, so showWeixin is not passed on.
	 */
	public void toShowShareDialog(Activity activity, String showWeixin, String title, String desc,
			String url, String image) {
		Intent intent = new Intent(activity, ShareAlertActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("content", desc);
		intent.putExtra("image", image);
		intent.putExtra("share_url", url);
		activity.startActivity(intent);
	}
}
