/*
 * Carries one cinema record in forty-one string fields, each reached through a getter and setter
 * that store and return the value unchanged. Nothing is parsed, validated or derived here:
 * coordinates, prices, counts and flags all stay text, and any field not set stays null. Callers
 * fill the object through the setters and read it back through the getters, and all conversion is
 * left to them.
 */
package com.selneren.bean;

public class CinemaTickitBean {
	/**
	 * id and status are plain text like the rest; comparing them needs equals rather than ==,
	 * since two equal strings may be different objects.
	 */
	private String id;
	private String status;
	
	/**
	 * map_lat here and map_lon further down are separate strings; code that places a point must
	 * parse both, and a null or non-numeric value in either one leaves the pair unusable.
	 */
	private String map_lat;
	private String address;
	private String content;
	private String traffic;
	/**
	 * lowest_price is text, so sorting records by it as strings would put "100" before "20"; parse
	 * it to a number before comparing.
	 */
	private String lowest_price;
	
	private String score;
	/**
	 * screen_left, screen_count, screen_total and screen_over are set one by one, and the bean
	 * never checks that they agree with each other.
	 */
	private String screen_left;
	private String screen_count;
	private String shop_area_name;
	private String ticket_system;
	private String have_activity;
	private String city_code;
	
	/**
	 * train_lines, train_sites and train_site_ids are independent strings; nothing here keeps them
	 * consistent with each other or with train, trains and train_note below.
	 */
	private String train_lines;
	private String train_sites;
	private String train_site_ids;
	private String screen_effect;
	private String screen_effect_note;
	
	/**
	 * is_refund and have_activity are strings, not booleans; a caller must choose which text
	 * counts as true and treat null as a separate case.
	 */
	private String is_refund;
	private String province_code;
	private String city;
	private String ctime;
	private String county_code;
	private String schedule_left;
	private String image;
	private String screen_total;
	private String parking;
	private String map_lon;
	
	private String train;
	private String trains;
	private String telephone;
	private String name;
	private String shop_area_id;
	/**
	 * distance is stored as given and never computed from map_lat and map_lon, so changing the
	 * coordinates leaves it unchanged.
	 */
	private String distance;
	private String county;
	private String province;
	private String bus;
	private String screen_over;
	private String train_note;

	private String heat;

	public String getAddress() {
		return address;
	}
	public String getBus() {
		return bus;
	}
	public String getCity() {
		return city;
	}
	public String getCity_code() {
		return city_code;
	}
	public String getContent() {
		return content;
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
	public String getDistance() {
		return distance;
	}
	public String getHave_activity() {
		return have_activity;
	}
	public String getHeat() {
		return heat;
	}
	public String getId() {
		return id;
	}
	public String getImage() {
		return image;
	}

	public String getIs_refund() {
		return is_refund;
	}
	public String getLowest_price() {
		return lowest_price;
	}
	/**
	 * Returns the raw text; a value such as "31.2" still needs Double.parseDouble, which throws
	 * NumberFormatException on non-numeric text and NullPointerException on null.
	 */
	public String getMap_lat() {
		return map_lat;
	}
	public String getMap_lon() {
		return map_lon;
	}
	public String getName() {
		return name;
	}
	public String getParking() {
		return parking;
	}
	public String getProvince() {
		return province;
	}
	public String getProvince_code() {
		return province_code;
	}
	
	public String getSchedule_left() {
		return schedule_left;
	}
	public String getScore() {
		return score;
	}
	public String getScreen_count() {
		return screen_count;
	}
	public String getScreen_effect() {
		return screen_effect;
	}
	public String getScreen_effect_note() {
		return screen_effect_note;
	}
	public String getScreen_left() {
		return screen_left;
	}
	public String getScreen_over() {
		return screen_over;
	}
	public String getScreen_total() {
		return screen_total;
	}
	public String getShop_area_id() {
		return shop_area_id;
	}
	public String getShop_area_name() {
		return shop_area_name;
	}
	public String getStatus() {
		return status;
	}
    public String getTelephone() {
		return telephone;
	}
	public String getTicket_system() {
		return ticket_system;
	}
	public String getTraffic() {
		return traffic;
	}
	public String getTrain() {
		return train;
	}
	public String getTrain_lines() {
		return train_lines;
	}
	public String getTrain_note() {
		return train_note;
	}
	public String getTrain_site_ids() {
		return train_site_ids;
	}
	public String getTrain_sites() {
		return train_sites;
	}
	public String getTrains() {
		return trains;
	}
	
	/**
	 * Setters keep the reference they receive without trimming or checking; passing null clears
	 * the field, and the getter then returns null.
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBus(String bus) {
		this.bus = bus;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setContent(String content) {
		this.content = content;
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
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setHave_activity(String have_activity) {
		this.have_activity = have_activity;
	}
	public void setHeat(String heat) {
		this.heat = heat;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setIs_refund(String is_refund) {
		this.is_refund = is_refund;
	}
	public void setLowest_price(String lowest_price) {
		this.lowest_price = lowest_price;
	}
	public void setMap_lat(String map_lat) {
		this.map_lat = map_lat;
	}
	public void setMap_lon(String map_lon) {
		this.map_lon = map_lon;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setParking(String parking) {
		this.parking = parking;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}

	public void setSchedule_left(String schedule_left) {
		this.schedule_left = schedule_left;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setScreen_count(String screen_count) {
		this.screen_count = screen_count;
	}
	public void setScreen_effect(String screen_effect) {
		this.screen_effect = screen_effect;
	}
	public void setScreen_effect_note(String screen_effect_note) {
		this.screen_effect_note = screen_effect_note;
	}
	public void setScreen_left(String screen_left) {
		this.screen_left = screen_left;
	}
	public void setScreen_over(String screen_over) {
		this.screen_over = screen_over;
	}
	public void setScreen_total(String screen_total) {
		this.screen_total = screen_total;
	}
	public void setShop_area_id(String shop_area_id) {
		this.shop_area_id = shop_area_id;
	}
	public void setShop_area_name(String shop_area_name) {
		this.shop_area_name = shop_area_name;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setTicket_system(String ticket_system) {
		this.ticket_system = ticket_system;
	}
	public void setTraffic(String traffic) {
		this.traffic = traffic;
	}
	public void setTrain(String train) {
		this.train = train;
	}
	public void setTrain_lines(String train_lines) {
		this.train_lines = train_lines;
	}
	public void setTrain_note(String train_note) {
		this.train_note = train_note;
	}
	public void setTrain_site_ids(String train_site_ids) {
		this.train_site_ids = train_site_ids;
	}
	public void setTrain_sites(String train_sites) {
		this.train_sites = train_sites;
	}
	public void setTrains(String trains) {
		this.trains = trains;
	}	


}
