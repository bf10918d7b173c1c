/*
 * Holds fifteen String properties for one schedule: identifiers, film and cinema names, screen,
 * timing, language, formats and prices. Each has a plain getter and setter, nothing is parsed or
 * defaulted, and the accessors are listed alphabetically rather than in field order.
 */
package com.selneren.jsonbean.apis;

public class ScheduleBean {

	/**
	 * end_time and start_time are independent strings; nothing checks that the end follows the
	 * start.
	 */
	private String end_time;
	private String schedule_id;
	/**
	 * standard_price, service_price and price_real are three separate text prices; none is
	 * computed from the others, so any arithmetic on them starts by parsing and must handle null.
	 */
	private String standard_price;
	private String film_formats;
	private String film_name;
	private String service_price;
	private String language;
	private String price_real;
	private String cinema_address;
	private String cinema_name;
	private String start_date;
	private String start_time;
	/**
	 * week is not derived from start_date, so the two can disagree if only one is updated.
	 */
	private String week;
	/**
	 * num is text, so a value of zero or a negative one is accepted unchecked.
	 */
	private String num;
	private String screen_name;

	public String getCinema_address() {
		return cinema_address;
	}

	public String getCinema_name() {
		return cinema_name;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getFilm_formats() {
		return film_formats;
	}

	public String getFilm_name() {
		return film_name;
	}

	public String getLanguage() {
		return language;
	}

	public String getNum() {
		return num;
	}

	public String getPrice_real() {
		return price_real;
	}

	public String getSchedule_id() {
		return schedule_id;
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

	public String getWeek() {
		return week;
	}

	public void setCinema_address(String cinema_address) {
		this.cinema_address = cinema_address;
	}

	public void setCinema_name(String cinema_name) {
		this.cinema_name = cinema_name;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setFilm_formats(String film_formats) {
		this.film_formats = film_formats;
	}

	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setPrice_real(String price_real) {
		this.price_real = price_real;
	}

	public void setSchedule_id(String schedule_id) {
		this.schedule_id = schedule_id;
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

	public void setWeek(String week) {
		this.week = week;
	}

}
