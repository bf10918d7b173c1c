/*
 * Carries one cinema id as a string; left unset it stays null.
 */
package com.selneren.jsonbean.apis;

public class CollectFavoriteCinemaReq {

	private String cinemaId;

	public String getCinemaId() {
		return cinemaId;
	}

	public void setCinemaId(String cinemaId) {
		this.cinemaId = cinemaId;
	}
}
