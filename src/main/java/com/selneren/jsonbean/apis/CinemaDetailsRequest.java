/*
 * Carries a single id string; left unset it stays null.
 */
package com.selneren.jsonbean.apis;

public class CinemaDetailsRequest {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
