/*
 * Holds one scheduled showing as Strings. It covers cinema and screen identifiers and codes,
 * location names and codes, film identifiers and name, dates and times, language and format, and
 * several price fields. It implements Serializable, and since every field is a String the whole
 * instance serializes directly. The getters and setters only store and return values, with no
 * parsing or checks.
 */
package com.selneren.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field changes that value, and data serialized before such a change then fails to
 * deserialize with InvalidClassException.
 */
public class ScheduleDetailBean implements Serializable {
	private String id;
	private String cinema_code;
	private String city;
	private String county;
	private String cinema_id;
	private String date;
	private String ctime;
	/**
	 * end_time and endtime are two separate fields, as are start_time and starttime. Each has its
	 * own getter and setter, and setting one leaves the other unchanged, so a reader must use
	 * whichever one the source filled.
	 */
	private String end_time;
	private String province;
	private String screen_code;
	private String screen_id;
	/**
	 * version, film_formats and screen_effect are independent text fields; nothing here derives
	 * one from another.
	 */
	private String version;
	private String film_code;
	private String film_id;
	private String start_time;
	private String screen_name;
	private String feature_app_no;
	private String endtime;
	private String city_code;
	private String county_code;
	private String province_code;
	private String duration;
	/**
	 * movieName is camel-case while most fields use underscores. Every field name is part of the
	 * serialized form, so renaming this one also changes the derived serialVersionUID.
	 */
	private String movieName;
	/**
	 * week is stored apart from date and is not recomputed when setDate is called.
	 */
	private String week;
	private String language;
	private String starttime;
	/**
	 * lowest_price, discount, listing_price, standard_price, price_real and service_price are all
	 * text, with no relation enforced between them. Any total, comparison or discount arithmetic
	 * must parse them first and handle null or non-numeric values.
	 */
	private  String lowest_price;
	private  String discount;
	private String film_formats;
	private String screen_effect ;
	private String listing_price;
	private  String standard_price;
	private String  price_real;
	private String  service_price;
	

	
	
	
	
	
	
	
	
	
	
	
	public String getCinema_code() {
		return cinema_code;
	}
	public String getCinema_id() {
		return cinema_id;
	}
	public String getCity() {
		return city;
	}
	public String getCity_code() {
		return city_code;
	}
	public String getCounty() {
		return county;
	}
	public String getCounty_code() {
		return county_code;
	}
	public String getCtime() {
		return ctime;
	}
	/**
	 * Returns date exactly as stored, so its format is whatever the setter received.
	 */
	public String getDate() {
		return date;
	}
	public String getDiscount() {
		return discount;
	}
	public String getDuration() {
		return duration;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getEndtime() {
		return endtime;
	}
	public String getFeature_app_no() {
		return feature_app_no;
	}
	public String getFilm_code() {
		return film_code;
	}
	public String getFilm_formats() {
		return film_formats;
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
	public String getListing_price() {
		return listing_price;
	}
	public String getLowest_price() {
		return lowest_price;
	}
	public String getMovieName() {
		return movieName;
	}
	public String getPrice_real() {
		return price_real;
	}
	public String getProvince() {
		return province;
	}
	public String getProvince_code() {
		return province_code;
	}
	public String getScreen_code() {
		return screen_code;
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
	public String getStart_time() {
		return start_time;
	}
	public String getStarttime() {
		return starttime;
	}
	public String getVersion() {
		return version;
	}
	public String getWeek() {
		return week;
	}
	public void setCinema_code(String cinema_code) {
		this.cinema_code = cinema_code;
	}
	public void setCinema_id(String cinema_id) {
		this.cinema_id = cinema_id;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public void setCounty_code(String county_code) {
		this.county_code = county_code;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public void setFeature_app_no(String feature_app_no) {
		this.feature_app_no = feature_app_no;
	}
	public void setFilm_code(String film_code) {
		this.film_code = film_code;
	}
	public void setFilm_formats(String film_formats) {
		this.film_formats = film_formats;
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
	public void setListing_price(String listing_price) {
		this.listing_price = listing_price;
	}
	public void setLowest_price(String lowest_price) {
		this.lowest_price = lowest_price;
	}
	public void setMovieName(String movieName) {
		this.movieName = movieName;
	}
	public void setPrice_real(String price_real) {
		this.price_real = price_real;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}
	public void setScreen_code(String screen_code) {
		this.screen_code = screen_code;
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
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	/**
	 * Sets week alone while date keeps its value, so callers that change one must update the other
	 * themselves.
	 */
	public void setWeek(String week) {
		this.week = week;
	}
	
}
