/*
 * Holds one order record in forty string fields whose getter and setter pairs store values
 * unchanged, with one conversion: getNote turns the comma-separated note string into a List. Every
 * other value, including prices, times and counts, stays text and is null until set, so callers
 * parse and null-check what they read.
 */
package com.selneren.bean;

import java.util.ArrayList;
import java.util.List;

public class CommonOrderBean {

	public String getAppStatus() {
		return appStatus;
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

	public String getFilm_formats() {
		return film_formats;
	}

	public String getFilm_id() {
		return film_id;
	}

	public String getFilm_image() {
		return film_image;
	}

	public String getFilm_language() {
		return film_language;
	}

	public String getFilm_name() {
		return film_name;
	}

	public String getFilm_start_time() {
		return film_start_time;
	}

	public String getFinish_display() {
		return finish_display;
	}

	public String getId() {
		return id;
	}

	public String getIp() {
		return ip;
	}

	public String getLeft_time() {
		return left_time;
	}

	public String getMinStatus() {
		return minStatus;
	}

	/**
	 * Builds a new list from note on each call, so changes to the returned list never reach the
	 * stored string and two calls give two separate lists. note must be set first: on null,
	 * getList calls split on null and throws NullPointerException.
	 */
	public List<String> getNote() {
		return getList(note);
	}
	
	public String getNow_time() {
		return now_time;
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

	public String getPay_note() {
		return pay_note;
	}

	public String getPay_order_code() {
		return pay_order_code;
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

	public String getScreen_id() {
		return screen_id;
	}

	public String getScreen_name() {
		return screen_name;
	}

	public String getSeat() {
		return seat;
	}

	public String getService_price() {
		return service_price;
	}

	public String getStatus() {
		return status;
	}

	public String getThird_order_code() {
		return third_order_code;
	}

	public String getTicket_system() {
		return ticket_system;
	}

	public String getTicket_time() {
		return ticket_time;
	}

	public String getTimeout() {
		return timeout;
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

	public void setAppStatus(String appStatus) {
		this.appStatus = appStatus;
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

	public void setFilm_formats(String film_formats) {
		this.film_formats = film_formats;
	}

	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}

	public void setFilm_image(String film_image) {
		this.film_image = film_image;
	}

	public void setFilm_language(String film_language) {
		this.film_language = film_language;
	}

	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}

	public void setFilm_start_time(String film_start_time) {
		this.film_start_time = film_start_time;
	}

	public void setFinish_display(String finish_display) {
		this.finish_display = finish_display;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setLeft_time(String left_time) {
		this.left_time = left_time;
	}

	public void setMinStatus(String minStatus) {
		this.minStatus = minStatus;
	}
	
	/**
	 * Takes a single string while getNote returns a List, so the value set here must be the
	 * comma-joined form; setting "a,b" makes getNote return [a, b].
	 */
	public void setNote(String note) {
		this.note = note;
	}

	public void setNow_time(String now_time) {
		this.now_time = now_time;
	}
	
	public void setNum(String num) {
		this.num = num;
	}

	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}

	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}

	public void setPay_note(String pay_note) {
		this.pay_note = pay_note;
	}

	public void setPay_order_code(String pay_order_code) {
		this.pay_order_code = pay_order_code;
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

	public void setScreen_id(String screen_id) {
		this.screen_id = screen_id;
	}

	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}

	public void setSeat(String seat) {
		this.seat = seat;
	}

	public void setService_price(String service_price) {
		this.service_price = service_price;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setThird_order_code(String third_order_code) {
		this.third_order_code = third_order_code;
	}

	public void setTicket_system(String ticket_system) {
		this.ticket_system = ticket_system;
	}

	public void setTicket_time(String ticket_time) {
		this.ticket_time = ticket_time;
	}

	public void setTimeout(String timeout) {
		this.timeout = timeout;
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

	private String id;
	private String order_code;
	private String uid;
	private String cinema_id;
	private String cinema_name;
	private String screen_id;
	private String screen_name;
	private String schedule_id;
	private String film_id;
	private String film_name;
	private String film_image;
	private String film_language;
	private String film_formats;
	private String ticket_system;
	/**
	 * price_total and service_price are separate strings; the bean never adds one to the other or
	 * checks that a total matches, so any sum must be computed after parsing both.
	 */
	private String price_total;
	private String service_price;
	private String status;
	/**
	 * num and seat are set independently, and nothing checks that num agrees with seat.
	 */
	private String num;
	private String seat;
	private String utime;
	private String ctime;
	private String username;
	private String phone;
	private String ip;
	private String pay_id;
	private String pay_order_code;
	private String pay_unique;
	private String third_order_code;
	private String note;

	private String ticket_time;
	private String finish_display;

	private String pay_time;
	private String pay_note;

	/**
	 * timeout, end_time, left_time and now_time are stored as given and none is derived from
	 * another here, so left_time does not change when now_time is updated; any recomputation
	 * happens outside this class.
	 */
	private String timeout;
	private String end_time;
	private String film_start_time;
	/**
	 * appStatus and minStatus sit beside status with no rule linking the three; each setter
	 * changes only its own field.
	 */
	private String appStatus;
	private String minStatus;
	private String left_time;
	private String now_time;

	// Splits a comma-separated string into its parts
	private List<String> getList(String list) {
		// split treats its argument as a regular expression, but a comma has no special meaning
		// there. Trailing empty parts are dropped and inner ones kept: "a,b,,c" gives [a, b, , c]
		// while "a,b,," gives [a, b]; spaces are not trimmed, so "a, b" gives "a" and " b".
		String[] split = list.split(",");
		List<String> result = new ArrayList<String>();
		// Copies the array element by element into an ArrayList so the caller gets a resizable
		// list whose order matches the parts' order in the string.
		for (int i = 0; i < split.length; i++) {
			result.add(split[i]);
		}
		return result;
	}

}
