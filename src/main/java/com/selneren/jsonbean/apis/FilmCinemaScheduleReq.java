/*
 * Holds a cinema id, a film id, a date and a days value as strings; the film id is named film_id
 * with an underscore while the cinema id is camel-case cinemaId, and each accessor follows its
 * field's name.
 */
package com.selneren.jsonbean.apis;

public class FilmCinemaScheduleReq {

	private String cinemaId;
	private String film_id;
	private String date;
	private String days;

	public String getCinemaId() {
		return cinemaId;
	}

	public void setCinemaId(String cinemaId) {
		this.cinemaId = cinemaId;
	}

	public String getFilm_id() {
		return film_id;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}
}
