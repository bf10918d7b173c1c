/*
 * Holds one film's listing data as strings, plus an image already in memory. Scores, counts and
 * dates arrive as text, so arithmetic or sorting needs parsing first, and any field left unset
 * reads as null. The class only stores and returns values; it derives none of them.
 */
package com.selneren.bean;

import android.graphics.Bitmap;

public class Film {
	private String film_id;//电影ID
	private String name;//名称
	private String image;//海报
	/**
	 * Kept as one string, so a caller wanting each format has to split it; splitting the sample on
	 * spaces gives three parts: 2D, IMAX(中国巨幕) and 3D.
	 */
	private String formats;//多个格式例"2D IMAX(中国巨幕) 3D"
	private String film_score;//电影平均分
	private String attention;//关注数
	private String start_date;//上映时间
	private String time;//上映时间
	private String summary;
	private String detail;//剧情简介
	private String count;//影城数量
	private String director_ids;
	
	private String foreshow;
	
	/**
	 * Separate from image; neither is filled from the other in this class.
	 */
	private String imgUrl;
	
	/**
	 * Stored as given and never decoded from image or imgUrl here, so getBitmap returns null until
	 * a caller sets it.
	 */
	private Bitmap bitmap;

	public String getFilm_id() {
		return film_id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public String getFormats() {
		return formats;
	}

	public String getFilm_score() {
		return film_score;
	}

	public String getAttention() {
		return attention;
	}

	public String getStart_date() {
		return start_date;
	}

	public String getTime() {
		return time;
	}

	public String getSummary() {
		return summary;
	}

	public String getDetail() {
		return detail;
	}

	public String getCount() {
		return count;
	}

	public String getForeshow() {
		return foreshow;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setFormats(String formats) {
		this.formats = formats;
	}

	public void setFilm_score(String film_score){
		this.film_score = film_score;
	}

	public void setAttention(String attention){
		this.attention = attention;
	}

	public void setStart_date(String start_date){
		this.start_date = start_date;
	}

	public void setTime(String time){
		this.time = time;
	}

	public void setSummary(String summary){
		this.summary = summary;
	}

	public void setDetail(String detail){
		this.detail = detail;
	}

	public void setCount(String count){
		this.count = count;
	}

	public void setForeshow(String foreshow){
		this.foreshow = foreshow;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public String getDirector_ids() {
		return director_ids;
	}

	public void setDirector_ids(String director_ids) {
		this.director_ids = director_ids;
	}


}
