/*
 * Holds five String fields for one film entry, with plain getters and setters and no checks, so
 * unset fields read as null and any text, including empty, is stored unchanged.
 */
package com.selneren.jsonbean.apis;

/**
 * 电影实体
 *
 * @ClassName MovieInfo
 * @PackageName com.selneren.jsonbean.apis
 */
public class MovieInfo {
	private String film_id;// 标识
	private String film_name;// 电影名
	/**
	 * Sorting by this text needs numeric parsing, because "9.5" sorts after "10" as a string.
	 */
	private String film_score;// 评分
	private String film_summary;// 电影简介
	private String film_url;// 图片地址

	public String getFilm_id() {
		return film_id;
	}

	public String getFilm_name() {
		return film_name;
	}

	public String getFilm_score() {
		return film_score;
	}

	public String getFilm_summary() {
		return film_summary;
	}

	public String getFilm_url() {
		return film_url;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}

	public void setFilm_score(String film_score) {
		this.film_score = film_score;
	}

	public void setFilm_summary(String film_summary) {
		this.film_summary = film_summary;
	}

	public void setFilm_url(String film_url) {
		this.film_url = film_url;
	}

}
