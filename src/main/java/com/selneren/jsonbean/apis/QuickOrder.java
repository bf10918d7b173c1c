/*
 * Holds one showing offered for quick booking, with cinema, screen, film, times, location,
 * distance and prices, all kept as strings. Every getter returns its field unchanged and every
 * setter stores its argument without checks, so no value is parsed, formatted or derived here.
 * Callers that sort, compare or do arithmetic on times, prices or coordinates must convert the
 * strings themselves.
 */
package com.selneren.jsonbean.apis;

public class QuickOrder {

	private String cinema_id;
	private String cinema_name;
	private String city_code;
	/**
	 * Distance arrives as text and is not computed from latitude and longitude here.
	 */
	private String distance;
	private String duration;
	/**
	 * end_time and end_time_format are separate fields, and neither is built from the other.
	 */
	private String end_time;
	private String end_time_format;
	private String film_id;
	private String id;
	private String language;
	/**
	 * Coordinates are strings, so numeric use needs parsing and malformed values are not detected
	 * in this bean.
	 */
	private String latitude;
	private String longitude;
	/**
	 * price_real and standard_price are independent, and nothing here computes a discount or a
	 * total.
	 */
	private String price_real;
	private String screen_effect;
	private String screen_id;
	private String screen_name;
	private String service_price;//手续费
	private String standard_price;
	/**
	 * start_date, start_time and start_time_format are each stored separately and can disagree,
	 * because none is derived from another.
	 */
	private String start_date;
	private String start_time;
	private String start_time_format;
	/**
	 * type, version and language are free text with no allowed set defined here.
	 */
	private String type;
	private String version;
	/**
	 * The weekday label is stored as given, not calculated from start_date.
	 */
	private String week;
	
	
	
	/**
	 * Each getter returns null until its setter has run.
	 */
	public String getCinema_id() {
		return cinema_id;
	}
	public String getCinema_name() {
		return cinema_name;
	}
	public String getCity_code() {
		return city_code;
	}
	public String getDistance() {
		return distance;
	}
	public String getDuration() {
		return duration;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getEnd_time_format() {
		return end_time_format;
	}
	public String getFilm_id() {
		return film_id;
	}
	public String getId() {
		return id;
	}
	public String getLanguage() {
		return language;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getPrice_real() {
		return price_real;
	}
	public String getScreen_effect() {
		return screen_effect;
	}
	public String getScreen_id() {
		return screen_id;
	}
	public String getScreen_name() {
		return screen_name;
	}
	public String getService_price() {
		return service_price;
	}
	public String getStandard_price() {
		return standard_price;
	}
	public String getStart_date() {
		return start_date;
	}
	public String getStart_time() {
		return start_time;
	}
	public String getStart_time_format() {
		return start_time_format;
	}
	public String getType() {
		return type;
	}
	public String getVersion() {
		return version;
	}
	public String getWeek() {
		return week;
	}
	public void setCinema_id(String cinema_id) {
		this.cinema_id = cinema_id;
	}
	public void setCinema_name(String cinema_name) {
		this.cinema_name = cinema_name;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setEnd_time_format(String end_time_format) {
		this.end_time_format = end_time_format;
	}
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setPrice_real(String price_real) {
		this.price_real = price_real;
	}
	public void setScreen_effect(String screen_effect) {
		this.screen_effect = screen_effect;
	}
	public void setScreen_id(String screen_id) {
		this.screen_id = screen_id;
	}
	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}
	public void setService_price(String service_price) {
		this.service_price = service_price;
	}
	public void setStandard_price(String standard_price) {
		this.standard_price = standard_price;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public void setStart_time_format(String start_time_format) {
		this.start_time_format = start_time_format;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public void setWeek(String week) {
		this.week = week;
	}
	
	
	
}
