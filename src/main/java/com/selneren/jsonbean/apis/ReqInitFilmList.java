/*
 * Wraps a single city_code String, null until setCity_code stores it unchanged.
 */
package com.selneren.jsonbean.apis;

public class ReqInitFilmList {

	private String city_code;

	public String getCity_code() {
		return city_code;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}

}
