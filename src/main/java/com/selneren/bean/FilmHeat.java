/*
 * Holds one set of popularity figures for a film: score, attention, ticket amounts, audience,
 * cinema and screen counts, plus a heat value, all as strings. FilmDetailBean carries one of
 * these; nothing here parses or checks the figures.
 */
package com.selneren.bean;

public class FilmHeat {

	
	private String id;
	private String film_id;
	private String ctime;
	private String score;
	private String attention;
	/**
	 * amount and amount_total are independent; this class does not check that one is at most the
	 * other.
	 */
	private String amount;
	private String amount_total;
	private String audience;
	private String cinemas;
	private String screen;

	/**
	 * Shares its name with the class but is plain text; from a FilmDetailBean,
	 * getFilmHeat().getFilmHeat() reaches it.
	 */
	private String filmHeat;
	public String getId() {
		return id;
	}
	public String getFilm_id() {
		return film_id;
	}
	public String getCtime() {
		return ctime;
	}
	public String getScore() {
		return score;
	}
	public String getAttention() {
		return attention;
	}
	public String getAmount() {
		return amount;
	}
	public String getAmount_total() {
		return amount_total;
	}
	public String getAudience() {
		return audience;
	}
	public String getCinemas() {
		return cinemas;
	}
	public String getScreen() {
		return screen;
	}
	public String getFilmHeat() {
		return filmHeat;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setAttention(String attention) {
		this.attention = attention;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setAmount_total(String amount_total) {
		this.amount_total = amount_total;
	}
	public void setAudience(String audience) {
		this.audience = audience;
	}
	public void setCinemas(String cinemas) {
		this.cinemas = cinemas;
	}
	public void setScreen(String screen) {
		this.screen = screen;
	}
	public void setFilmHeat(String filmHeat) {
		this.filmHeat = filmHeat;
	}
	
	
	
}
