/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): its platforms. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	QQ, WEIXIN, WEIXIN_CIRCLE, SINA, SMS;

	/** The request code of the platform's sign-in screen. */
	public int getReqCode() {
		return 5650 + ordinal();
	}
}
