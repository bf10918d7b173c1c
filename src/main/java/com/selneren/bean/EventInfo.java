/*
 * Holds one event's status, month, image address and an image already in memory. The Bitmap is
 * stored as given and is never loaded from imgUrl here, so the two can disagree until a caller
 * sets both.
 */
package com.selneren.bean;

import android.graphics.Bitmap;

public class EventInfo {

	private String status;
	private String imgUrl;
	private String month;
	private Bitmap bitmap;
	public String getStatus() {
		return status;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public String getMonth() {
		return month;
	}
	
	public Bitmap getBitmap() {
		return bitmap;
	}
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	
}
