/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): WeChat sign-in under its obfuscated name (UMWXHandler). */
package com.umeng.socialize.weixin.a;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class a extends UMSsoHandler {
	public a(Context context, String appId, String appSecret) {
		super(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
	}

	/** setToCircle */
	public void a(boolean circle) {
	}

	/** setRefreshTokenAvailable */
	public void b(boolean available) {
	}
}
