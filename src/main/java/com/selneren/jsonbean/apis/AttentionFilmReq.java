/*
 * Carries one film id as a string; left unset it stays null.
 */
package com.selneren.jsonbean.apis;

public class AttentionFilmReq {

	private String filmId;

	public String getFilmId() {
		return filmId;
	}

	public void setFilmId(String filmId) {
		this.filmId = filmId;
	}
}
