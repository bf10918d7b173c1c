/*
 * Carries a cinemaId and a clearAll value, both Strings with plain accessors.
 */
package com.selneren.jsonbean.apis;

public class CancelFavoriteReq {
	private String cinemaId;
	/**
	 * Text rather than boolean; read it by comparing its string value.
	 */
	private String clearAll;
	public String getCinemaId() {
		return cinemaId;
	}
	public String getClearAll() {
		return clearAll;
	}
	public void setCinemaId(String cinemaId) {
		this.cinemaId = cinemaId;
	}
	public void setClearAll(String clearAll) {
		this.clearAll = clearAll;
	}
	
}
