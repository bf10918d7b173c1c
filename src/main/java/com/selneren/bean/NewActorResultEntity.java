/*
 * Carries one actor entry of a search result as eight String fields with plain accessors; values
 * are stored as set, with no conversion, and start null.
 */
package com.selneren.bean;

public class NewActorResultEntity {

	/**
	 * actor_key and film_id are separate identifiers stored independently; nothing here checks
	 * that they belong together.
	 */
	private String actor_key;// "u_xsoo1g6u_k",//演员真实ID
	private String film_id;// 7,//影片ID
	
	private String formats;// 风格标签
	private String image;// 图片
	private String name;// :演员姓名
	private String prevue_video;// 预告片视频
	/**
	 * Stored as text, so sorting or comparing scores needs a parse first: as strings, "10" sorts
	 * before "9.5".
	 */
	private String score;//演员影片评分
	private String summary;// 演员描述

	
	public String getActor_key() {
		return actor_key;
	}

	public String getFilm_id() {
		return film_id;
	}

	public String getFormats() {
		return formats;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getPrevue_video() {
		return prevue_video;
	}

	public String getScore() {
		return score;
	}

	public String getSummary() {
		return summary;
	}

	public void setActor_key(String actor_key) {
		this.actor_key = actor_key;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public void setFormats(String formats) {
		this.formats = formats;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrevue_video(String prevue_video) {
		this.prevue_video = prevue_video;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
	
}
