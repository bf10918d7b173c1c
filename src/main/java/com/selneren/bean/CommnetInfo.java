/*
 * Holds a user name, praise count, comment text and time as strings, plus both an icon URL and a
 * Bitmap.
 */
package com.selneren.bean;

import android.graphics.Bitmap;

public class CommnetInfo {
	/**
	 * userIcon and iconUrl are set separately; changing the URL does not load or replace the
	 * Bitmap, and the Bitmap can stay null while the URL is set.
	 */
	private Bitmap userIcon;
	private String userName;
	private String praiseCount;
	private String commentDetail;
	private String iconUrl;
	public String getIconUrl() {
		return iconUrl;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	public String getCommentDetail() {
		return commentDetail;
	}
	public void setCommentDetail(String commentDetail) {
		this.commentDetail = commentDetail;
	}
	private String time;
	
	public Bitmap getUserIcon() {
		return userIcon;
	}
	public void setUserIcon(Bitmap userIcon) {
		this.userIcon = userIcon;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPraiseCount() {
		return praiseCount;
	}
	public void setPraiseCount(String praiseCount) {
		this.praiseCount = praiseCount;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	
	

}
