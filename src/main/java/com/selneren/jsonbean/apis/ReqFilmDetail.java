/*
 * Holds three String properties, id, film_id and error; each stays null until set, and the class
 * neither parses nor validates any of them.
 */
package com.selneren.jsonbean.apis;

public class ReqFilmDetail {
	
	 private String id;
	 private String film_id;
     private String error;
     
	public String getError() {
		return error;
	}
	public String getFilm_id() {
		return film_id;
	}
	public String getId() {
		return id;
	}
	public void setError(String error) {
		this.error = error;
	}
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
