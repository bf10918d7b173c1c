/*
 * Holds twenty-five String properties for one film record, each with a plain getter and setter,
 * with fields and accessors kept in alphabetical order. No value is parsed or validated: dates,
 * duration, price and score stay as text, so comparisons or arithmetic need the caller to parse
 * them and handle null or malformed strings. Fields are independent, so setting one never touches
 * another.
 */
package com.selneren.jsonbean.apis;

public class RspFastTicketFilm {
	/**
	 * actor_ids and actors are separate strings; nothing keeps the ids in step with the names, so
	 * changing one means updating the other by hand.
	 */
	private String actor_ids;
	private String actors;
	private String alias;
	private String country;
	private String ctime;
	/**
	 * director and director_id follow the same pattern as the actor pair and are set
	 * independently.
	 */
	private String director;
	private String director_id;
	private String duration;
	/**
	 * end_date is plain text; its order against start_date is neither checked nor enforced, so a
	 * record may carry an end before its start.
	 */
	private String end_date;
	private String foreshow;
	/**
	 * formats and types are single strings; any list packed inside them is left unsplit by this
	 * class.
	 */
	private String formats;
	private String id;
	private String image;
	private String introduction;
	private String language;
	private String name;
	/**
	 * price and score are strings, so a numeric value and a non-numeric one are stored alike, and
	 * a parsing failure surfaces only where a caller converts them.
	 */
	private String price;
	private String score;
	private String start_date;
	/**
	 * status is text rather than an enum, so any value the setter receives is accepted.
	 */
	private String status;
	private String stills;
	private String story;
	private String summary;
	private String types;
	private String writer;

	public String getActor_ids() {
		return actor_ids;
	}

	public String getActors() {
		return actors;
	}

	public String getAlias() {
		return alias;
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

	public String getWriter() {
		return writer;
	}

	public void setActor_ids(String actor_ids) {
		this.actor_ids = actor_ids;
	}

	public void setActors(String actors) {
		this.actors = actors;
	}

	public void setAlias(String alias) {
		this.alias = alias;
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

	public void setWriter(String writer) {
		this.writer = writer;
	}

}
