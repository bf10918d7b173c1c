/*
 * Holds what a news detail view shows: title, body text, time, author name, praise and reply
 * counts, a comment list, and two images, each kept both as a URL and as an android Bitmap.
 * Nothing ties a URL to its Bitmap. Setting imgUrl or iconUrl loads nothing, and the matching
 * Bitmap stays whatever was last set.
 */
package com.selneren.bean;

import android.graphics.Bitmap;

import java.util.List;

public class NewsDetailInfo {
	
	/**
	 * The Bitmap is held by reference, so its pixel memory stays reachable for as long as this
	 * object is.
	 */
	private Bitmap bitmap;
	private List<CommnetInfo> commnetInfos;
	private String iconUrl;
	private String imgUrl;
	private String newsDetail;
	/**
	 * praiseCount and replyCount are Strings; parse them before doing arithmetic.
	 */
	private String praiseCount;
	private String replyCount;
	private String time;
	private String title;
	private Bitmap userIcon;
	private String userName;
	
	
	
	public Bitmap getBitmap() {
		return bitmap;
	}

	public List<CommnetInfo> getCommnetInfos() {
		return commnetInfos;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getNewsDetail() {
		return newsDetail;
	}

	public String getPraiseCount() {
		return praiseCount;
	}

	public String getReplyCount() {
		return replyCount;
	}

	
	public String getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public Bitmap getUserIcon() {
		return userIcon;
	}

	public String getUserName() {
		return userName;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setCommnetInfos(List<CommnetInfo> commnetInfos) {
		this.commnetInfos = commnetInfos;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setNewsDetail(String newsDetail) {
		this.newsDetail = newsDetail;
	}

	public void setPraiseCount(String praiseCount) {
		this.praiseCount = praiseCount;
	}

	public void setReplyCount(String replyCount) {
		this.replyCount = replyCount;
	}

	
	public void setTime(String time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserIcon(Bitmap userIcon) {
		this.userIcon = userIcon;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
	
	
}
