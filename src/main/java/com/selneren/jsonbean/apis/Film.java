/*
 * Carries one film's data as twenty-six String fields, each read and written only through its own
 * plain getter and setter with no parsing, validation or defaults, so every field reads null until
 * its setter runs. Fields whose names suggest numbers, flags or dates, such as film_score, price,
 * duration, is_showing and start_date, are still raw text, and any conversion is left to the
 * caller. The class keeps no state beyond these fields and needs no particular call order.
 */
package com.selneren.jsonbean.apis;

public class Film {
	/**
	 * actor_ids and actors are independent strings: setting one leaves the other unchanged, and
	 * nothing here checks that the two agree.
	 */
	private String actor_ids;
	private String actors;
	private String code;
	private String country;
	private String ctime;
	/**
	 * director and director_id are likewise stored separately, with no link kept between them.
	 */
	private String director;
	private String director_id;
	private String duration;
	/**
	 * end_date and start_date are each stored exactly as given, and nothing checks that one comes
	 * before the other.
	 */
	private String end_date;
	/**
	 * Because this is text, comparing two films by it needs numeric parsing first: as strings,
	 * "9".compareTo("10") is positive, so "9" would rank above "10".
	 */
	private String film_attention;// 热度
	private String film_score;// 评分
	private String foreshow;
	private String formats;
	/**
	 * Film does not override equals or hashCode, so two Film objects with the same id are still
	 * different keys in a HashSet or HashMap.
	 */
	private String id;
	private String image;
	private String introduction;
	/**
	 * is_showing is a String rather than a boolean, so a caller must compare its text, and the
	 * field can also be null, which a boolean could not be.
	 */
	private String is_showing;
	private String language;
	private String name;
	/**
	 * Held as text, so this class does no rounding or formatting, and the getter returns exactly
	 * the string that was set.
	 */
	private String price;
	private String start_date;
	private String status;
	private String stills;
	private String story;
	private String summary;
	private String types;

	public String getActor_ids() {
		return actor_ids;
	}

	public String getActors() {
		return actors;
	}

	public String getCode() {
		return code;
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

	public String getFilm_attention() {
		return film_attention;
	}

	public String getFilm_score() {
		return film_score;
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

	public String getIs_showing() {
		return is_showing;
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
	 * Every setter overwrites its field without checks, so null or empty input is stored as is and
	 * replaces any earlier value.
	 */
	public void setActor_ids(String actor_ids) {
		this.actor_ids = actor_ids;
	}

	public void setActors(String actors) {
		this.actors = actors;
	}

	public void setCode(String code) {
		this.code = code;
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

	public void setFilm_attention(String film_attention) {
		this.film_attention = film_attention;
	}

	public void setFilm_score(String film_score) {
		this.film_score = film_score;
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

	public void setIs_showing(String is_showing) {
		this.is_showing = is_showing;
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

	public void setTypes(String types) {
		this.types = types;
	}
}
