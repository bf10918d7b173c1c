/*
 * Holds the data for a share: an id and a type, a title, content and image, a url, a result
 * object, a show flag, and a second set of share title, description, url and image. Every field is
 * set and read on its own; no setter copies a value into another field.
 */
package com.selneren.jsonbean.apis;

import com.selneren.bean.AttentionResultBean;

public class ShareBean {

	private String shareId;
	private String shareType;
	private String title;
	private String content;
	private String image;
	/**
	 * share_url and shareUrl are separate fields with separate accessors, so setting one leaves
	 * the other unchanged.
	 */
	private String share_url;
	private AttentionResultBean result;
	/**
	 * Kept as a string rather than a boolean, so any text is stored as given.
	 */
	private String showWeixin;
	/**
	 * shareTitle, shareDesc, shareUrl and shareImage sit beside title, content, share_url and
	 * image without being linked to them.
	 */
	private String shareTitle;
	private String shareDesc;
	private String shareUrl;
	private String shareImage;

	public String getShareId() {
		return shareId;
	}

	public void setShareId(String shareId) {
		this.shareId = shareId;
	}

	public String getShareType() {
		return shareType;
	}

	public void setShareType(String shareType) {
		this.shareType = shareType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public AttentionResultBean getResult() {
		return result;
	}

	public void setResult(AttentionResultBean result) {
		this.result = result;
	}

	public String getShowWeixin() {
		return showWeixin;
	}

	public void setShowWeixin(String showWeixin) {
		this.showWeixin = showWeixin;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareDesc() {
		return shareDesc;
	}

	public void setShareDesc(String shareDesc) {
		this.shareDesc = shareDesc;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getShareImage() {
		return shareImage;
	}

	public void setShareImage(String shareImage) {
		this.shareImage = shareImage;
	}
}
