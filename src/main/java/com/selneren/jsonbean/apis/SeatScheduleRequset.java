/*
 * Wraps one filmscheduleid String, stored exactly as passed to its setter.
 */
package com.selneren.jsonbean.apis;

public class SeatScheduleRequset {
    private String filmscheduleid;
	
	public String getFilmscheduleid() {
		return filmscheduleid;
	}

	public void setFilmscheduleid(String filmscheduleid) {
		this.filmscheduleid = filmscheduleid;
	}

}
