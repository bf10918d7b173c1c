/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): a platform's sign-in handler. */
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMSsoHandler {
	final SHARE_MEDIA platform;

	protected UMSsoHandler(SHARE_MEDIA platform) {
		this.platform = platform;
	}

	public int getRequestCode() {
		return platform.getReqCode();
	}

	/** The sign-in screen's answer; no sign-in screen is ever opened here. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}

	public void addToSocialSDK() {
	}
}
