/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): Sina Weibo sign-in. */
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SinaSsoHandler extends UMSsoHandler {
	public SinaSsoHandler() {
		super(SHARE_MEDIA.SINA);
	}

	public SinaSsoHandler(Activity activity) {
		this();
	}
}
