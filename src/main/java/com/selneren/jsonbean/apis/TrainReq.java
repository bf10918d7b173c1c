/*
 * Holds city_code and film_id as plain Strings; neither has a default, so an unset one reads back
 * as null.
 */
package com.selneren.jsonbean.apis;

public class TrainReq {

	private String city_code;
	private String film_id;

	public String getCity_code() {
		return city_code;
	}

	public String getFilm_id() {
		return film_id;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

}
