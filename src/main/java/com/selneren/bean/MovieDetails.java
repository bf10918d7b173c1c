/*
 * Carries the detail fields of one movie as plain strings, each with a direct getter and setter
 * and no conversion, validation or defaults. Values that look numeric, such as price, score,
 * duration and the totals, stay text, so parsing and null handling fall to callers.
 */
package com.selneren.bean;

public class MovieDetails {
	private String actor_ids;
	private String actors;
	/**
	 * Held separately from price; nothing here relates the two values.
	 */
	private String amount;//最低票价
	/**
	 * Like amount, a string; summing or comparing it requires parsing by the caller.
	 */
	private String amount_total;
	private String attention;
	private String audience;
	private String cinemas;//影厅
	private String country;
	/**
	 * Kept as text; no conversion to a date or time happens here.
	 */
	private String ctime;
	private String director;
	private String director_id;
	/**
	 * This class fixes neither unit nor format; it stores whatever string the setter receives.
	 */
	private String duration;
	private String end_date;
	private String film_code;
	/**
	 * id and film_id are independent fields, and no code here keeps them equal.
	 */
	private String film_id;
	private String foreshow;
	private String formats;
	private String id;
	private String image;
	private String introduction;
	private String language;
	private String name;
	private String price;
	/**
	 * Text as received; any range check or conversion to a number happens outside this class.
	 */
	private String score;
	private String screen;
	private String start_date;
	private String status;
	private String stills;
	private String story;
	private String summary;
	/**
	 * Stored as one string; any separator between several types is not handled here.
	 */
	private String types;
	
	
	/**
	 * Each getter returns the stored string unchanged, or null if its setter was never called.
	 */
	public String getActor_ids() {
		return actor_ids;
	}
	public String getActors() {
		return actors;
	}
	public String getAmount() {
		return amount;
	}
	public String getAmount_total() {
		return amount_total;
	}
	public String getAttention() {
		return attention;
	}
	public String getAudience() {
		return audience;
	}
	public String getCinemas() {
		return cinemas;
	}
	public String getCountry() {
		return country;
	}
	public String getCtime() {
		return ctime;
	}
	public String getDirector() {
		return director;
	}
	public String getDirector_id() {
		return director_id;
	}
	public String getDuration() {
		return duration;
	}
	public String getEnd_date() {
		return end_date;
	}
	public String getFilm_code() {
		return film_code;
	}
	public String getFilm_id() {
		return film_id;
	}
	public String getForeshow() {
		return foreshow;
	}
	public String getFormats() {
		return formats;
	}
	public String getId() {
		return id;
	}
	public String getImage() {
		return image;
	}
	public String getIntroduction() {
		return introduction;
	}
	public String getLanguage() {
		return language;
	}
	public String getName() {
		return name;
	}
	public String getPrice() {
		return price;
	}
	public String getScore() {
		return score;
	}
	public String getScreen() {
		return screen;
	}
	public String getStart_date() {
		return start_date;
	}
	public String getStatus() {
		return status;
	}
	public String getStills() {
		return stills;
	}
	public String getStory() {
		return story;
	}
	public String getSummary() {
		return summary;
	}
	public String getTypes() {
		return types;
	}
	/**
	 * Setters accept null or any text and overwrite the previous value without checks.
	 */
	public void setActor_ids(String actor_ids) {
		this.actor_ids = actor_ids;
	}
	public void setActors(String actors) {
		this.actors = actors;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setAmount_total(String amount_total) {
		this.amount_total = amount_total;
	}
	public void setAttention(String attention) {
		this.attention = attention;
	}
	public void setAudience(String audience) {
		this.audience = audience;
	}
	public void setCinemas(String cinemas) {
		this.cinemas = cinemas;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setDirector(String director) {
		this.director = director;
	}
	public void setDirector_id(String director_id) {
		this.director_id = director_id;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public void setFilm_code(String film_code) {
		this.film_code = film_code;
	}
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	public void setForeshow(String foreshow) {
		this.foreshow = foreshow;
	}
	public void setFormats(String formats) {
		this.formats = formats;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setScreen(String screen) {
		this.screen = screen;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStills(String stills) {
		this.stills = stills;
	}
	public void setStory(String story) {
		this.story = story;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	/**
	 * The class defines no equals or hashCode, so two instances with equal fields are still
	 * unequal under equals.
	 */
	public void setTypes(String types) {
		this.types = types;
	}
	
	
}
