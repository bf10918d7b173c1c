/*
 * Holds the query for a film's showings: city code, film id, coordinates and paging values, all as
 * strings with plain accessors. Nothing here supplies defaults or checks values, so unset fields
 * stay null.
 */
package com.selneren.jsonbean.apis;

/*获取影片场次信息*/
public class ReqFastTicketSchedule {

	private String city_code;
	private String film_id;
	/**
	 * Latitude and longitude are strings, and nothing checks their range or format here.
	 */
	private String latitude;
	private String longitude;
	/**
	 * page and pagesize are text, so callers must parse them, and nothing here checks for zero or
	 * negative values.
	 */
	private String page;
	private String pagesize;
	
	public String getCity_code() {
		return city_code;
	}
	public String getFilm_id() {
		return film_id;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getPage() {
		return page;
	}
	public String getPagesize() {
		return pagesize;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setFilm_id(String film_id) {
		this.film_id = film_id;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
	
}
