package com.selneren.bean;

import android.graphics.Bitmap;

/**
 * Holds one news list item: title, type, author, detail text, read and praise counts, a praise
 * flag, and three image slots (left, middle and right), each with a URL and a Bitmap. Each URL and
 * Bitmap in a slot is set separately, so setting a URL does not fill its Bitmap, and any slot can
 * be null.
 */
public class NewsInfo {
	
	private Bitmap bitmapLeft;
	private Bitmap bitmapMiddle;
	private Bitmap bitmapRight;
	private String imgUrlLeft;
	private String imgUrlMiddle;
	private String imgUrlRight;
	private String title;
	private String type;
	/**
	 * readCount and praiseCount are text; incrementing praise means parsing the value, adding to
	 * it and writing back a new String.
	 */
	private String readCount;
	private String praiseCount;
	private String author;
	private String detail;
	/**
	 * A Boolean wrapper, not boolean, so it is null until set. Unboxing it directly, as in an if
	 * test on getIsPraise(), throws NullPointerException when it is unset.
	 */
	private Boolean isPraise;
	
	
	
	public String getAuthor() {
		return author;
	}
	public Bitmap getBitmapLeft() {
		return bitmapLeft;
	}
	public Bitmap getBitmapMiddle() {
		return bitmapMiddle;
	}
	public Bitmap getBitmapRight() {
		return bitmapRight;
	}
	public String getDetail() {
		return detail;
	}
	public String getImgUrlLeft() {
		return imgUrlLeft;
	}
	public String getImgUrlMiddle() {
		return imgUrlMiddle;
	}
	public String getImgUrlRight() {
		return imgUrlRight;
	}
	
	public Boolean getIsPraise() {
		return isPraise;
	}
	public String getPraiseCount() {
		return praiseCount;
	}
	public String getReadCount() {
		return readCount;
	}
	public String getTitle() {
		return title;
	}
	
	public String getType() {
		return type;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setBitmapLeft(Bitmap bitmapLeft) {
		this.bitmapLeft = bitmapLeft;
	}
	public void setBitmapMiddle(Bitmap bitmapMiddle) {
		this.bitmapMiddle = bitmapMiddle;
	}
	public void setBitmapRight(Bitmap bitmapRight) {
		this.bitmapRight = bitmapRight;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setImgUrlLeft(String imgUrlLeft) {
		this.imgUrlLeft = imgUrlLeft;
	}
	public void setImgUrlMiddle(String imgUrlMiddle) {
		this.imgUrlMiddle = imgUrlMiddle;
	}
	public void setImgUrlRight(String imgUrlRight) {
		this.imgUrlRight = imgUrlRight;
	}
	public void setIsPraise(Boolean isPraise) {
		this.isPraise = isPraise;
	}
	public void setPraiseCount(String praiseCount) {
		this.praiseCount = praiseCount;
	}
	public void setReadCount(String readCount) {
		this.readCount = readCount;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
