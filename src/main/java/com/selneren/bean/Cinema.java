/*
 * Plain data holder for one cinema record: every attribute is a String reached through a matching
 * getter and setter, with no validation or conversion. CinemaSearch.getcinemaToChange reads these
 * getters and copies most of the values into a new CinemaSearch, so this type is a source shape
 * that is turned into the search shape used by the rest of the bean package.
 */
package com.selneren.bean;

/**
 * There is no explicit constructor, so every field starts as null until its setter runs; code
 * reading a getter must allow for null rather than an empty string, unlike CinemaMovieBean, which
 * fills its fields with empty strings.
 */
public class Cinema {
	
	private String address;
	private String bus;
	/**
	 * cinema_code and cinema_score, like film_format below, have no field of the same name in
	 * CinemaSearch, so getcinemaToChange does not carry them over; a value set on them is only
	 * visible through this object.
	 */
	private String cinema_code;
	private String cinema_score;
	private String city;
	private String city_code;
	private String content;
	private String county;
	private String county_code;
	private String ctime;
	/**
	 * distance, like the coordinate, price and count fields, is held as text; any arithmetic or
	 * sorting needs a parse step by the caller, which must cope with null and non-numeric text.
	 */
	private String distance;
	private String film_format;
	
	/**
	 * id is copied into CinemaSearch by getcinemaToChange like the other shared fields; nothing
	 * here checks that it is set or unique.
	 */
	private String id;
	private String image;
	/**
	 * left and over are copied unchanged into the CinemaSearch fields of the same names by
	 * getcinemaToChange.
	 */
	private String left;
	
	private String lowest;
	private String map_lat;
	private String map_lon;
	private String name;
	private String over;
	private String province;	
	private String province_code;
	private String screen_count;
	private String screen_effect;
	private String screen_effect_note;
	private String shop_area_id;
	private String shop_area_name;
	private String telephone;
	private String traffic;
	private String train;
	private String train_note;
	private String train_site_ids;
	/**
	 * Getters return the stored reference as is, so an unset field yields null.
	 */
	public String getAddress() {
		return address;
	}
	public String getBus() {
		return bus;
	}
	public String getCinema_code() {
		return cinema_code;
	}
	public String getCinema_score() {
		return cinema_score;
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
	public String getFilm_format() {
		return film_format;
	}
	public String getId() {
		return id;
	}
	public String getImage() {
		return image;
	}
	public String getLeft() {
		return left;
	}
	public String getLowest() {
		return lowest;
	}
	public String getMap_lat() {
		return map_lat;
	}
	public String getMap_lon() {
		return map_lon;
	}
	public String getName() {
		return name;
	}
	public String getOver() {
		return over;
	}
	public String getProvince() {
		return province;
	}
	public String getProvince_code() {
		return province_code;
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
	public String getShop_area_id() {
		return shop_area_id;
	}
	public String getShop_area_name() {
		return shop_area_name;
	}
	public String getTelephone() {
		return telephone;
	}
	public String getTraffic() {
		return traffic;
	}
	public String getTrain() {
		return train;
	}
	public String getTrain_note() {
		return train_note;
	}
	public String getTrain_site_ids() {
		return train_site_ids;
	}
	/**
	 * Setters store the argument without checks; null or an empty string is accepted and simply
	 * replaces the previous value.
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBus(String bus) {
		this.bus = bus;
	}
	public void setCinema_code(String cinema_code) {
		this.cinema_code = cinema_code;
	}
	public void setCinema_score(String cinema_score) {
		this.cinema_score = cinema_score;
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
	public void setFilm_format(String film_format) {
		this.film_format = film_format;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setLeft(String left) {
		this.left = left;
	}
	public void setLowest(String lowest) {
		this.lowest = lowest;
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
	public void setOver(String over) {
		this.over = over;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setProvince_code(String province_code) {
		this.province_code = province_code;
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
	public void setShop_area_id(String shop_area_id) {
		this.shop_area_id = shop_area_id;
	}
	public void setShop_area_name(String shop_area_name) {
		this.shop_area_name = shop_area_name;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setTraffic(String traffic) {
		this.traffic = traffic;
	}
	public void setTrain(String train) {
		this.train = train;
	}
	public void setTrain_note(String train_note) {
		this.train_note = train_note;
	}
	public void setTrain_site_ids(String train_site_ids) {
		this.train_site_ids = train_site_ids;
	}
	
	
	
}
