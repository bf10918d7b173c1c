/*
 * Holds one extra attribute of a film as a row: which film, when, the attribute name, its value
 * and an extend string, all stored as given.
 */
package com.selneren.bean;

public class FilmInfo {
	
	
	private String id;
	private String film_id;
	private String ctime;
	
	private String attribute;//national 影片国别 language 语言
	/**
	 * Its meaning depends on attribute, so read attribute first; the class itself does not check
	 * that the two match.
	 */
	private String data;//影片国别中国(大陆、香港、台湾等)英语/华语
	private String extend;
	
	public String getId() {
		return id;
	}
	public String getFilm_id() {
		return film_id;
	}
	public String getCtime() {
		return ctime;
	}
	public String getAttribute() {
		return attribute;
	}
	public String getData() {
		return data;
	}
	public String getExtend() {
		return extend;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
	public void setData(String data) {
		this.data = data;
	}
	public void setExtend(String extend) {
		this.extend = extend;
	}
	
	
}
