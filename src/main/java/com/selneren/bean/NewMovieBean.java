/*
 * Describes one film as strings plus a boolean attention flag, and implements Serializable so
 * instances can be written through Java serialization. The flag has two writers: setAttention
 * takes a boolean directly, while setIs_attention takes text and acts only on "0" or "1". All
 * other fields are stored as given and start null.
 */
package com.selneren.bean;

import java.io.Serializable;

public class NewMovieBean implements Serializable {


	/**
	 * Java serialization checks this value when reading an instance back. Keeping it at 1L after a
	 * field change lets data written with the old field set still be read, with any missing fields
	 * left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	private String country;// "国家",
	 private String duration;// "影片时长",
	 private String film_attention;// "影片关注度",
	 private String film_id;//影片ID
	 private String film_score;// 影评分
	 private String formats;// 影片风格
	 private String image;// 图片地址
	 /**
	  * Primitive, so it is false until either setter changes it.
	  */
	 private boolean is_attention;// 是否关注
	 private String is_showing;// 是否上映中、已上映、即将上映
	 private String language;// "语言",
	 private String name;// "影片名称",
	 private String prevue_video;// "预告片",
	 private String show_date;// "上映日期",
	 private String stills;// "秀照地址",
	 private String summary;// "描述",
	 private String types;// "影片类型",
	 
	 
	public String getCountry() {
		return country;
	}
	public String getDuration() {
		return duration;
	}
	public String getFilm_attention() {
		return film_attention;
	}
	public String getFilm_id() {
		return film_id;
	}
	public String getFilm_score() {
		return film_score;
	}
	public String getFormats() {
		return formats;
	}
	public String getImage() {
		return image;
	}
	/**
	 * Returns false when neither setter has run, or when setIs_attention has only ever received
	 * values other than "0" and "1".
	 */
	public boolean getIs_attention() {
		return is_attention;
	}
	public String getIs_showing() {
		return is_showing;
	}
	public String getLanguage() {
		return language;
	}
	public String getName() {
		return name;
	}
	public String getPrevue_video() {
		return prevue_video;
	}
	public String getShow_date() {
		return show_date;
	}
	public String getStills() {
		return stills;
	}
	public String getSummary() {
		return summary;
	}
	public String getTypes() {
		return types;
	}
	
	/**
	 * Overwrites the flag unconditionally, unlike setIs_attention, which can leave it unchanged.
	 */
	public void setAttention(boolean is_attention) {
		this.is_attention = is_attention;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public void setFilm_attention(String film_attention) {
		this.film_attention = film_attention;
	}
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	public void setFilm_score(String film_score) {
		this.film_score = film_score;
	}
	public void setFormats(String formats) {
		this.formats = formats;
	}
	public void setImage(String image) {
		this.image = image;
	}
	// "0" 为未关注，"1" 为已关注，其他值保持原状
	public void setIs_attention(String from) {
		// Calling equals on the literal keeps a null argument from throwing. Null, "", "true" and
		// "2" all fall through and leave the current value; for example, after setAttention(true),
		// a call with "true" still reads back true.
		if("0".equals(from)){
			this.is_attention = false;
		}else if("1".equals(from)){
			this.is_attention = true;
		}
	}
	public void setIs_showing(String is_showing) {
		this.is_showing = is_showing;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPrevue_video(String prevue_video) {
		this.prevue_video = prevue_video;
	}
	public void setShow_date(String show_date) {
		this.show_date = show_date;
	}
	public void setStills(String stills) {
		this.stills = stills;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setTypes(String types) {
		this.types = types;
	}
	 
	 
	 
	 
}
