/*
 * Carries four string attributes of one film with plain accessors; every field starts null, and
 * CinemaFilmsBean keeps an ArrayList of these objects.
 */
package com.selneren.bean;

public class CinemaFilmItemBean {

	private String film_id;
	
	private String film_image;
	
	private String film_name;
	
	private String film_score;

	public String getFilm_id() {
		return film_id;
	}

	public String getFilm_image() {
		return film_image;
	}

	public String getFilm_name() {
		return film_name;
	}

	public String getFilm_score() {
		return film_score;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public void setFilm_image(String film_image) {
		this.film_image = film_image;
	}

	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}

	public void setFilm_score(String film_score) {
		this.film_score = film_score;
	}
	
	
}
