/*
 * Pairs city_code with film_id, both plain Strings that stay null until set and are not validated.
 */
package com.selneren.jsonbean.apis;

public class ShopAreaReq {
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
