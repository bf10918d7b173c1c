/*
 * Holds the details of a single order as plain text fields, filled through its setters and read
 * back through the matching getters. Every field is a String, including the price fields, the
 * status fields and isAlert, so nothing here parses, formats or checks a value, and callers do any
 * conversion. All fields start null except week, which starts as 周一 until setWeek replaces it.
 */
package com.selneren.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance carries null in every field
 * but week. Expect null from any getter whose setter was never called.
 */
public class OrderDetailByCode_new_bean {
	private String cinema_id;
	private String end_time_format;
	private String start_time_format;
	/**
	 * The price fields favorable_price, price_total, price_real, service_price and price_film are
	 * independent strings. None is computed from the others here, so a caller that changes one
	 * must keep the rest consistent itself.
	 */
	private String favorable_price;
	private String screen_effect;
	private String screen_name;
	private String cinema_name;
	private String image;
	private String price_total;
	private String price_real;
	private String note;
	/**
	 * isAlert and minStatus hold text, not booleans or numbers, so comparing them needs String
	 * equality such as equals, not ==.
	 */
	private String isAlert;
	private String ticket_code;
	private String phone;
	private String status;
	private String formats;
	private String service_price;
	private String start_date;
	private String type;
	private String ticket_captcha;
	private String ticket_machine;
	private String price_film;
	private String film_name;
	/**
	 * The default weekday text is Monday in Chinese, and it stays in place for any instance whose
	 * setWeek is never called.
	 */
	private String week ="周一";
	private String minStatus;
	
	
	
	
	public String getCinema_id() {
		return cinema_id;
	}
	public String getCinema_name() {
		return cinema_name;
	}
	public String getEnd_time_format() {
		return end_time_format;
	}
	public String getFavorable_price() {
		return favorable_price;
	}
	public String getFilm_name() {
		return film_name;
	}
	public String getFormats() {
		return formats;
	}
	public String getImage() {
		return image;
	}
	public String getIsAlert() {
		return isAlert;
	}
	
	public String getMinStatus() {
		return minStatus;
	}
	public String getNote() {
		return note;
	}
	public String getPhone() {
		return phone;
	}
	public String getPrice_film() {
		return price_film;
	}
	public String getPrice_real() {
		return price_real;
	}
	public String getPrice_total() {
		return price_total;
	}
	public String getScreen_effect() {
		return screen_effect;
	}
	public String getScreen_name() {
		return screen_name;
	}
	public String getService_price() {
		return service_price;
	}
	
	public String getStart_date() {
		return start_date;
	}
	public String getStart_time_format() {
		return start_time_format;
	}
	public String getStatus() {
		return status;
	}
	public String getTicket_captcha() {
		return ticket_captcha;
	}
	public String getTicket_code() {
		return ticket_code;
	}
	public String getTicket_machine() {
		return ticket_machine;
	}
	public String getType() {
		return type;
	}
	/**
	 * Returns the default 周一 unless setWeek has run, and returns null after setWeek(null).
	 */
	public String getWeek() {
		return week;
	}
	public void setCinema_id(String cinema_id) {
		this.cinema_id = cinema_id;
	}
	public void setCinema_name(String cinema_name) {
		this.cinema_name = cinema_name;
	}
	public void setEnd_time_format(String end_time_format) {
		this.end_time_format = end_time_format;
	}
	public void setFavorable_price(String favorable_price) {
		this.favorable_price = favorable_price;
	}
	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}
	public void setFormats(String formats) {
		this.formats = formats;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setIsAlert(String isAlert) {
		this.isAlert = isAlert;
	}
	public void setMinStatus(String minStatus) {
		this.minStatus = minStatus;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setPrice_film(String price_film) {
		this.price_film = price_film;
	}
	public void setPrice_real(String price_real) {
		this.price_real = price_real;
	}
	public void setPrice_total(String price_total) {
		this.price_total = price_total;
	}
	public void setScreen_effect(String screen_effect) {
		this.screen_effect = screen_effect;
	}
	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}
	public void setService_price(String service_price) {
		this.service_price = service_price;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public void setStart_time_format(String start_time_format) {
		this.start_time_format = start_time_format;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public void setTicket_captcha(String ticket_captcha) {
		this.ticket_captcha = ticket_captcha;
	}
	public void setTicket_code(String ticket_code) {
		this.ticket_code = ticket_code;
	}
	public void setTicket_machine(String ticket_machine) {
		this.ticket_machine = ticket_machine;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * Overwrites the default week with whatever is passed, including null or an empty string.
	 * Nothing checks the value against start_date.
	 */
	public void setWeek(String week) {
		this.week = week;
	}
	
}
