/*
 * Holds a cinema id, a date and a days value, all kept as strings with no format check; its fields
 * match CinemaFilm's, though the two types are unrelated.
 */
package com.selneren.jsonbean.apis;

public class CinemaSchedule {

	private String cinemaId;
	private String date;
	private String days;

	public String getCinemaId() {
		return cinemaId;
	}

	public void setCinemaId(String cinemaId) {
		this.cinemaId = cinemaId;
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
