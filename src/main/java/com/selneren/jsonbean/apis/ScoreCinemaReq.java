/*
 * Pairs cinemaId with score, both Strings, so the score is stored unparsed and unbounded.
 */
package com.selneren.jsonbean.apis;

public class ScoreCinemaReq {
	private String cinemaId;
	private String score;

	public String getCinemaId() {
		return cinemaId;
	}

	public String getScore() {
		return score;
	}

	public void setCinemaId(String cinemaId) {
		this.cinemaId = cinemaId;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
