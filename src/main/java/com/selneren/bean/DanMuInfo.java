/*
 * Holds the display settings for one on-screen comment: its text, colors, size, padding, priority,
 * time and a live flag, all read and written through plain accessors. Nothing is checked or
 * derived. An unset instance has null text, zero for every number and false for the flag.
 */
package com.selneren.bean;

/**
 * <p>
 * <strong>属性：</strong>弹幕信息
 * <p>
 * 
 * 
 */
public class DanMuInfo {
	private int borderColor;
	private boolean isLive;
	private int padding;
	/**
	 * A byte, so any priority stored here must fit in -128 to 127; a wider value has to be
	 * narrowed with a cast by the caller before setPriority.
	 */
	private byte priority;
	private String text;
	private int textColor;
	private int textShadowColor;
	private float textSize;
	private long time;
	private int underlineColor;

	public int getBorderColor() {
		return borderColor;
	}

	public int getPadding() {
		return padding;
	}

	public byte getPriority() {
		return priority;
	}

	public String getText() {
		return text;
	}

	public int getTextColor() {
		return textColor;
	}

	public int getTextShadowColor() {
		return textShadowColor;
	}

	public float getTextSize() {
		return textSize;
	}

	public long getTime() {
		return time;
	}

	public int getUnderlineColor() {
		return underlineColor;
	}

	/**
	 * The pair isLive and setLive makes the bean property name "live", not "isLive", for any code
	 * that works by bean properties.
	 */
	public boolean isLive() {
		return isLive;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}
	

	public void setLive(boolean isLive) {
		this.isLive = isLive;
	}

	public void setPadding(int padding) {
		this.padding = padding;
	}

	public void setPriority(byte priority) {
		this.priority = priority;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public void setTextShadowColor(int textShadowColor) {
		this.textShadowColor = textShadowColor;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setUnderlineColor(int underlineColor) {
		this.underlineColor = underlineColor;
	}
}
