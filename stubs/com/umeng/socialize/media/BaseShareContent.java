/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): the content of a share to one platform. */
package com.umeng.socialize.media;

public class BaseShareContent implements UMediaObject {
	String title;
	String content;
	String targetUrl;
	UMImage image;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setShareContent(String content) {
		this.content = content;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void setShareMedia(UMImage image) {
		this.image = image;
	}
}
