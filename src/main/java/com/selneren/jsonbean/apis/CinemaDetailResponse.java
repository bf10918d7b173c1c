/*
 * Holds one cinema's detail record: address and region names with their codes, map coordinates,
 * screen details, transport notes, a score and flags. Every field is a String with a plain getter
 * and setter and starts null, so numbers, coordinates and flags must be parsed by callers. Paired
 * fields such as name and code are set independently, and nothing keeps them consistent.
 */
package com.selneren.jsonbean.apis;

public class CinemaDetailResponse {
	private String address;
	private String attention;
	private String bus;
	private String cinema_code;
	/**
	 * cinema_id and id are two separate fields; neither is derived from the other.
	 */
	private String cinema_id;
	/**
	 * city and city_code are set separately; nothing checks that the name matches the code.
	 */
	private String city;
	private String city_code;
	private String content;
	private String county;
	private String county_code;
	private String ctime;
	private String description;
	private String film_format;
	private String id;
	private String image;
	/**
	 * is_comment and is_favorite are flags kept as text, so callers compare their string values.
	 */
	private String is_comment;
	private String is_favorite;
	/**
	 * Latitude as text; parse with Double.parseDouble before mapping, which throws
	 * NumberFormatException on an empty string.
	 */
	private String map_lat;
	/**
	 * Longitude as text, set independently of map_lat, so one can be present without the other.
	 */
	private String map_lon;
	private String name;
	private String province;
	private String province_code;
	/**
	 * 影院得分
	 */
	private String score;
	/**
	 * A count kept as text; parse before using it as a number.
	 */
	private String screen_count;
	/**
	 * screen_effect and screen_effect_note are independent; the note is not derived from the
	 * effect.
	 */
	private String screen_effect;
	private String screen_effect_note;
	/**
	 * shop_area_id and shop_area_name are set separately; nothing links them.
	 */
	private String shop_area_id;
	private String shop_area_name;
	/**
	 * 影院联系电话
	 */
	private String telephone;
	/**
	 * 自驾车路线
	 */
	private String traffic;
	/**
	 * 是否有火车站等其他信息
	 */
	private String train;
	private String train_note;
	/**
	 * One string; if it holds several ids, splitting them is left to the caller.
	 */
	private String train_site_ids;

	public String getAddress() {
		return address;
	}

	public String getAttention() {
		return attention;
	}

	public String getBus() {
		return bus;
	}

	public String getCinema_code() {
		return cinema_code;
	}

	public String getCinema_id() {
		return cinema_id;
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

	public String getDescription() {
		return description;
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

	public String getIs_comment() {
		return is_comment;
	}

	public String getIs_favorite() {
		return is_favorite;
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

	public String getProvince() {
		return province;
	}

	public String getProvince_code() {
		return province_code;
	}

	/**
	 * Returns the text as stored; for example "8.5" needs Float.parseFloat before ranking cinemas.
	 */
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

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	public void setBus(String bus) {
		this.bus = bus;
	}

	public void setCinema_code(String cinema_code) {
		this.cinema_code = cinema_code;
	}

	public void setCinema_id(String cinema_id) {
		this.cinema_id = cinema_id;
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

	public void setDescription(String description) {
		this.description = description;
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

	public void setIs_comment(String is_comment) {
		this.is_comment = is_comment;
	}

	public void setIs_favorite(String is_favorite) {
		this.is_favorite = is_favorite;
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

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvince_code(String province_code) {
		this.province_code = province_code;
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

	/**
	 * Like every setter here, stores the value as given, with no trimming or validation.
	 */
	public void setTrain_site_ids(String train_site_ids) {
		this.train_site_ids = train_site_ids;
	}
}
