/*
 * Holds thirty-eight String properties for one schedule record: location, cinema, screen, film,
 * timing and several prices. Every field is independent text with a plain getter and setter, so no
 * value is derived from another and nothing is parsed, range-checked or defaulted; unset fields
 * read back as null. Callers that sort by time or combine prices must convert the strings
 * themselves and decide how to treat null or malformed input.
 */
package com.selneren.jsonbean.apis;

public class RspFastTicketSchedule {
	/**
	 * cinema_id and cinema_name are stored apart, so a caller changing the cinema must set both to
	 * keep them consistent.
	 */
	private String cinema_id;
	private String cinema_name;
	/**
	 * Each place name has its own code field (city/city_code, county/county_code,
	 * province/province_code); the pairs are not cross-checked, so a mismatched name and code is
	 * stored without complaint.
	 */
	private String city;
	private String city_code;
	private String county;
	private String county_code;
	private String ctime;
	private String date;
	/**
	 * discount and distance are text; a non-numeric value is accepted here and only fails where a
	 * caller parses it.
	 */
	private String discount;
	private String distance;
	private String duration;
	/**
	 * end_time and end_time_format are two independent fields; setting one leaves the other
	 * unchanged, so the formatted value can drift from the raw one if only one is updated.
	 */
	private String end_time;
	private String end_time_format;
	private String film_id;
	private String film_name;
	/**
	 * id and third_schedule_id are separate identifiers with no link enforced here.
	 */
	private String id;
	/**
	 * is_open is a String rather than a boolean, so the set of accepted values is whatever the
	 * setter receives.
	 */
	private String is_open;
	private String language;
	/**
	 * The five price fields (listing_price, lowest_price, price_real, service_price,
	 * standard_price) are independent text; none is computed from the others, so any sum or
	 * comparison between them has to be parsed and computed by the caller.
	 */
	private String listing_price;
	private String lowest_price;
	private String price_real;
	private String province;
	private String province_code;
	/**
	 * screen_effect, screen_id and screen_name are set one at a time, with no link kept between
	 * them.
	 */
	private String screen_effect;
	private String screen_id;
	private String screen_name;
	private String service_price;
	private String standard_price;
	private String start_date;
	/**
	 * start_time, start_time_format and starttime are three separate fields, so code reading the
	 * start must pick one consistently; updating one does not refresh the others.
	 */
	private String start_time;
	private String start_time_format;
	private String starttime;
	private String status;
	private String third_schedule_id;
	private String ticket_system;
	private String type;
	private String version;
	/**
	 * week is stored as given and is not derived from date or start_date.
	 */
	private String week;

	public String getCinema_id() {
		return cinema_id;
	}

	public String getCinema_name() {
		return cinema_name;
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

	public String getDate() {
		return date;
	}

	public String getDiscount() {
		return discount;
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

	public String getFilm_name() {
		return film_name;
	}

	public String getId() {
		return id;
	}

	public String getIs_open() {
		return is_open;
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

	public String getPrice_real() {
		return price_real;
	}

	public String getProvince() {
		return province;
	}

	public String getProvince_code() {
		return province_code;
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

	public String getStarttime() {
		return starttime;
	}

	public String getStatus() {
		return status;
	}

	public String getThird_schedule_id() {
		return third_schedule_id;
	}

	public String getTicket_system() {
		return ticket_system;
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

	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIs_open(String is_open) {
		this.is_open = is_open;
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

	public void setPrice_real(String price_real) {
		this.price_real = price_real;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvince_code(String province_code) {
		this.province_code = province_code;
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

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setThird_schedule_id(String third_schedule_id) {
		this.third_schedule_id = third_schedule_id;
	}

	public void setTicket_system(String ticket_system) {
		this.ticket_system = ticket_system;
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
