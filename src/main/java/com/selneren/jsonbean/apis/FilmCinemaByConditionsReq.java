/*
 * Groups nine request values behind plain getters and setters with no validation or defaults: city
 * and county codes, date, filmid, page, pagesize, shop_area_id, train and a map object, each null
 * until set.
 */
package com.selneren.jsonbean.apis;

/**
 * 影院分页
 * @ClassName FilmCinemaByConditionsReq
 * @PackageName com.selneren.jsonbean.apis
 */
public class FilmCinemaByConditionsReq {
	private String city_code;
	private String county_code;
	private String date;
	private String filmid;
	/**
	 * The type map has no import and is not in java.lang, so it resolves to a type named map in
	 * this same package, not java.util.Map.
	 */
	private map map;
	/**
	 * page and pagesize are Strings, so a caller turning numbers into them must convert, with page
	 * 2 set as "2", and nothing here checks that either value is positive or numeric.
	 */
	private String page;
	private String pagesize;
	private String shop_area_id;
	private String train;

	public String getCity_code() {
		return city_code;
	}

	public String getCounty_code() {
		return county_code;
	}

	public String getDate() {
		return date;
	}

	public String getFilmid() {
		return filmid;
	}

	public map getMap() {
		return map;
	}

	public String getPage() {
		return page;
	}

	public String getPagesize() {
		return pagesize;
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

	public void setDate(String date) {
		this.date = date;
	}

	public void setFilmid(String filmid) {
		this.filmid = filmid;
	}

	public void setMap(map map) {
		this.map = map;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}

	public void setShop_area_id(String shop_area_id) {
		this.shop_area_id = shop_area_id;
	}

	public void setTrain(String train) {
		this.train = train;
	}
}
