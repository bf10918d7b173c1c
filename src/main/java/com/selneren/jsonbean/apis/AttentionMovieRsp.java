/*
 * Holds one record tying a uid to a film: ids, a ctime string, and a nested Film object, all with
 * plain accessors.
 */
package com.selneren.jsonbean.apis;

public class AttentionMovieRsp {
	private String ctime;
	/**
	 * film and film_id are set separately; nothing checks that they refer to the same film.
	 */
	private Film film;
	private String film_id;
	private String id;
	private String uid;
	
	public String getCtime() {
		return ctime;
	}
	public Film getFilm() {
		return film;
	}

	public String getFilm_id() {
		return film_id;
	}

	public String getId() {
		return id;
	}

	public String getUid() {
		return uid;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setFilm(Film film) {
		this.film = film;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
	
}
