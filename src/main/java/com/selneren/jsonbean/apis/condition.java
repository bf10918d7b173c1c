/*
 * Collects ten optional String filter values through plain get/set pairs: province, city and
 * county codes, shop_area_id, coordinates, train, type, word and format. None is required, and an
 * unset one reads back as null.
 */
package com.selneren.jsonbean.apis;

public class condition {

	/**
	 * city_code, county_code and province_code are stored separately; nothing checks that they
	 * belong together.
	 */
	private String city_code;
	private String county_code;
	private String format;
	/**
	 * map_lat and map_lon are text, not numbers, so a coordinate such as 31.2 is kept exactly as
	 * written and no range check happens.
	 */
	private String map_lat;
	private String map_lon;
	private String province_code;
	private String shop_area_id;
	private String train;
	private String type;
	private String word;
	public String getCity_code() {
		return city_code;
	}
	public String getCounty_code() {
		return county_code;
	}
	public String getFormat() {
		return format;
	}
	public String getMap_lat() {
		return map_lat;
	}
	public String getMap_lon() {
		return map_lon;
	}
	public String getProvince_code() {
		return province_code;
	}
	public String getShop_area_id() {
		return shop_area_id;
	}
	public String getTrain() {
		return train;
	}
	public String getType() {
		return type;
	}
	public String getWord() {
		return word;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setCounty_code(String county_code) {
		this.county_code = county_code;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public void setMap_lat(String map_lat) {
		this.map_lat = map_lat;
	}
	public void setMap_lon(String map_lon) {
		this.map_lon = map_lon;
	}
	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}
	public void setShop_area_id(String shop_area_id) {
		this.shop_area_id = shop_area_id;
	}
	public void setTrain(String train) {
		this.train = train;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setWord(String word) {
		this.word = word;
	}
	
	
}
