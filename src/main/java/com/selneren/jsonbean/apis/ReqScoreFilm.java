/*
 * Pairs a filmId with a score, both Strings, so the score is neither parsed nor range-checked
 * here.
 */
package com.selneren.jsonbean.apis;

public class ReqScoreFilm {
	private String filmId;
	private String score;

	public String getFilmId() {
		return filmId;
	}

	public String getScore() {
		return score;
	}

	public void setFilmId(String filmId) {
		this.filmId = filmId;
	}

	public void setScore(String score) {
		this.score = score;
	}

}
