/*
 * Holds the record for a paid order as Strings: cinema, film, screen, schedule and payment
 * identifiers, times, price, phone, user fields and status. The bean only stores and returns
 * values; it parses no times or amounts, validates nothing and ties no field to another. Every
 * field is null until its setter runs.
 */
package com.selneren.bean;

/**
 * Only the implicit no-argument constructor exists, so instances are built empty and filled one
 * setter at a time.
 */
public class PayOrderResultBean {
	private String cinema_code;
	/**
	 * Identifier fields come in pairs, such as cinema_id with cinema_code, film_id with film_code
	 * and screen_id with screen_code. Each pair is two separate values, and setting one leaves the
	 * other unchanged.
	 */
	private String cinema_id;
	private String cinema_name;
	/**
	 * ctime, utime, pay_time, ticket_time and end_time are kept as raw text. Any ordering or
	 * comparison between them must first parse them outside this class.
	 */
	private String ctime;
	private String end_time;
	private String feature_app_no;
	private String film_code;
	private String film_id;
	private String film_name;
	private String id;
	private String ip;
	private String note;
	/**
	 * num and price_total are text, and nothing here checks that the total agrees with num or with
	 * seat. Arithmetic on them needs explicit parsing and a check for null.
	 */
	private String num;
	private String order_code;
	private String pay_id;
	private String pay_time;
	private String pay_unique;
	private String phone;
	private String price_total;
	private String schedule_id;
	private String screen_code;
	private String screen_id;
	private String screen_name;
	/**
	 * seat is a single String, not a list, so a record covering several seats carries them all in
	 * this one value.
	 */
	private String seat;
	/**
	 * status is text, so checks against it use String equality and must allow for null.
	 */
	private String status;
	private String third_code;
	private String ticket_time;
	private String uid;
	private String username;
	private String utime;
	public String getCinema_code() {
		return cinema_code;
	}
	public String getCinema_id() {
		return cinema_id;
	}
	public String getCinema_name() {
		return cinema_name;
	}
	public String getCtime() {
		return ctime;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getFeature_app_no() {
		return feature_app_no;
	}
	public String getFilm_code() {
		return film_code;
	}
	public String getFilm_id() {
		return film_id;
	}
	public String getFilm_name() {
		return film_name;
	}
	public String getId() {
		return id;
	}
	public String getIp() {
		return ip;
	}
	public String getNote() {
		return note;
	}
	public String getNum() {
		return num;
	}
	public String getOrder_code() {
		return order_code;
	}
	public String getPay_id() {
		return pay_id;
	}
	public String getPay_time() {
		return pay_time;
	}
	public String getPay_unique() {
		return pay_unique;
	}
	public String getPhone() {
		return phone;
	}
	public String getPrice_total() {
		return price_total;
	}
	public String getSchedule_id() {
		return schedule_id;
	}
	public String getScreen_code() {
		return screen_code;
	}
	public String getScreen_id() {
		return screen_id;
	}
	public String getScreen_name() {
		return screen_name;
	}
	public String getSeat() {
		return seat;
	}
	public String getStatus() {
		return status;
	}
	public String getThird_code() {
		return third_code;
	}
	public String getTicket_time() {
		return ticket_time;
	}
	public String getUid() {
		return uid;
	}
	public String getUsername() {
		return username;
	}
	public String getUtime() {
		return utime;
	}
	public void setCinema_code(String cinema_code) {
		this.cinema_code = cinema_code;
	}
	public void setCinema_id(String cinema_id) {
		this.cinema_id = cinema_id;
	}
	public void setCinema_name(String cinema_name) {
		this.cinema_name = cinema_name;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setFeature_app_no(String feature_app_no) {
		this.feature_app_no = feature_app_no;
	}
	public void setFilm_code(String film_code) {
		this.film_code = film_code;
	}
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setNum(String num) {
		this.num = num;
	}
	/**
	 * Stores the given order code unchanged. No trimming, case change or uniqueness check happens
	 * here, so two instances may hold the same code.
	 */
	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}
	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}
	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}
	public void setPay_unique(String pay_unique) {
		this.pay_unique = pay_unique;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setPrice_total(String price_total) {
		this.price_total = price_total;
	}
	public void setSchedule_id(String schedule_id) {
		this.schedule_id = schedule_id;
	}
	public void setScreen_code(String screen_code) {
		this.screen_code = screen_code;
	}
	public void setScreen_id(String screen_id) {
		this.screen_id = screen_id;
	}
	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}
	public void setSeat(String seat) {
		this.seat = seat;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setThird_code(String third_code) {
		this.third_code = third_code;
	}
	public void setTicket_time(String ticket_time) {
		this.ticket_time = ticket_time;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setUtime(String utime) {
		this.utime = utime;
	}
	
}
