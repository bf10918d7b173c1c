/*
 * Holds one collected movie as plain text fields, each with a getter and setter; nothing converts
 * or validates the values. MovieSeekInfo writes lists of these to JSON and rebuilds them key by
 * key, treating the name as the identity of an entry.
 */
package com.selneren.bean;

public class MovieCollectInfo {
	private String actor_ids;
	private String actors;
	private String code;
	private String country;
	/**
	 * Stored as given; no date or time parsing happens here.
	 */
	private String ctime;
	private String director;
	private String director_id;
	private String duration;
	private String end_date;
	/**
	 * Read back from the "film_score" key and kept as text, so callers must parse it before any
	 * arithmetic.
	 */
	private String film_score;
	private String foreshow;
	private String formats;
	private String id;
	private String image;
	private String introduction;
	private String language;
	/**
	 * Two entries with equal names count as one when MovieSeekInfo merges lists, so the entry
	 * stored first with a given name is the one kept.
	 */
	private String name;
	private String prevue_video;//videoUrl
	/**
	 * Kept as text like every other field; nothing here checks that it is numeric.
	 */
	private String price;
	private String start_date;
	private String status;
	private String stills;
	/**
	 * After a reload through MovieSeekInfo this is always the empty string, whatever was saved.
	 */
	private String story;
	private String summary;
	private String types;
	
	
	/**
	 * Each getter returns the field as stored, or null if it was never set. JSON serialization
	 * reads the bean through these getters, so renaming one changes the key written to storage.
	 */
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
	public String getLanguage() {
		return language;
	}
	public String getName() {
		return name;
	}
	public String getPrevue_video() {
		return prevue_video;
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
	 * Setters take any value, including null, without checks; the reload in MovieSeekInfo calls
	 * them once per JSON key.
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
	public void setLanguage(String language) {
		this.language = language;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPrevue_video(String prevue_video) {
		this.prevue_video = prevue_video;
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
