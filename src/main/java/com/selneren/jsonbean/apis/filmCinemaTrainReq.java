/*
 * Holds seven request properties through plain get/set pairs: six Strings and one nested object of
 * type map, none of them checked.
 */
package com.selneren.jsonbean.apis;

public class filmCinemaTrainReq {

	private String city_code;
	private String county_code;
	private String dates;
	private String filmid;
	/**
	 * The field shares its name with its type map, which Java allows because types and variables
	 * live in separate namespaces; setMap stores the given reference as is.
	 */
	private map map;
	private String shop_area_id;
	private String train;
	public String getCity_code() {
		return city_code;
	}
	public String getCounty_code() {
		return county_code;
	}
	public String getDates() {
		return dates;
	}
	public String getFilmid() {
		return filmid;
	}
	public map getMap() {
		return map;
	}
	public String getShop_area_id() {
		return shop_area_id;
	}
	public String getTrain() {
		return train;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setCounty_code(String county_code) {
		this.county_code = county_code;
	}
	public void setDates(String dates) {
		this.dates = dates;
	}
	public void setFilmid(String filmid) {
		this.filmid = filmid;
	}
	public void setMap(map map) {
		this.map = map;
	}
	public void setShop_area_id(String shop_area_id) {
		this.shop_area_id = shop_area_id;
	}
	public void setTrain(String train) {
		this.train = train;
	}
	
	
}
