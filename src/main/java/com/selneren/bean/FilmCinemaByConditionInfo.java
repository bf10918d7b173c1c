/*
 * Holds one cinema as returned for a film search by condition: identity, contact, location,
 * transport, screens, area codes, price and activity, all as strings. Nothing is validated, parsed
 * or computed; each getter returns exactly what its setter last stored, or null. Callers needing
 * numbers, coordinates or yes/no answers must parse the text themselves and handle null and
 * malformed values.
 */
package com.selneren.bean;

public class FilmCinemaByConditionInfo {
	
	 private String id;//影城ID
	 private String ctime;//创建时间
	 private String status;//影城状态(根据电影列表接口状态值)
	 private String name;//影城名字
	 private String address;//影城地址
	 private String telephone;//影城电话
	 /**
	  * Kept as text; Double.parseDouble on it throws NumberFormatException for non-numeric text
	  * and NullPointerException when unset, so map code should guard both cases.
	  */
	 private String map_lon;//经度
	 private String map_lat;//纬度
	 /**
	  * A count held as text, so comparing two values as strings orders "10" before "9"; parse to
	  * int before comparing.
	  */
	 private String trains;//火车总数
	 /**
	  * To list stations, split on commas: "a,b".split(",") gives two items, while an empty string
	  * gives one empty item rather than none, so filter out empties.
	  */
	 private String train_sites;//火车站(逗号分隔)
	 private String train_lines;//地铁线路(逗号分隔)
	 private String content;//影城简介
	 /**
	  * Compare as text, e.g. "1".equals(getIs_refund()); a null field then reads as not
	  * refundable.
	  */
	 private String is_refund;//可否退款(0 不可以 1可以)
	 /**
	  * screen_total, screen_left and screen_over are independent strings; no sum or difference
	  * between them is checked here.
	  */
	 private String screen_total;//放映大厅个数
	 private String screen_left;//到厅
	 private String screen_over;//已过厅
	 private String heat;//影城热度
	 
	 private String image;
	 
	 /**
	  * train, train_site_ids and train_note are separate from trains, train_sites and train_lines;
	  * nothing here fills one group from the other.
	  */
	 private String train;
	 private String train_site_ids;
	 private String train_note;
	 private String bus;
	 private String traffic;
	 private String parking;
	 private String ticket_system;
	 private String shop_area_id;//商圈ID
	 private String shop_area_name;//商圈名称
	 private String province;//省份
	 /**
	  * province_code, city_code and county_code are stored as strings, so any leading zeros
	  * survive; converting them to int would drop them.
	  */
	 private String province_code;//国标
	 private String city;//城市名
	 private String city_code;//国标
	 private String county;//区
	 private String county_code;//国标
	 /**
	  * Separate from screen_total; the class never compares the two.
	  */
	 private String screen_count;//放映厅个数
	 private String screen_effect;//3D LED
	 private String screen_effect_note;//厅型说明
	 /**
	  * Text, so a price such as "35.5" needs parsing before comparison; sorting as strings would
	  * put "100" before "35.5".
	  */
	 private String lowest_price;//最低价
	 /**
	  * Two cases mean no activity: an empty string per the note, and null when never set, so check
	  * both.
	  */
	 private String have_activity;//活动(空是无活动)
	 /**
	  * Carries no unit in this class and is never computed from map_lon and map_lat here.
	  */
	 private String distance;
	 
	public String getId() {
		return id;
	}
	public String getCtime() {
		return ctime;
	}
	public String getStatus() {
		return status;
	}
	public String getName() {
		return name;
	}
	public String getAddress() {
		return address;
	}
	public String getTelephone() {
		return telephone;
	}
	public String getMap_lon() {
		return map_lon;
	}
	public String getMap_lat() {
		return map_lat;
	}
	public String getTrains() {
		return trains;
	}
	public String getTrain_sites() {
		return train_sites;
	}
	public String getTrain_lines() {
		return train_lines;
	}
	public String getContent() {
		return content;
	}
	public String getIs_refund() {
		return is_refund;
	}
	public String getScreen_total() {
		return screen_total;
	}
	public String getScreen_left() {
		return screen_left;
	}
	public String getScreen_over() {
		return screen_over;
	}
	public String getHeat() {
		return heat;
	}
	public String getImage() {
		return image;
	}
	public String getTrain() {
		return train;
	}
	public String getTrain_site_ids() {
		return train_site_ids;
	}
	public String getTrain_note() {
		return train_note;
	}
	public String getBus() {
		return bus;
	}
	public String getTraffic() {
		return traffic;
	}
	public String getParking() {
		return parking;
	}
	public String getTicket_system() {
		return ticket_system;
	}
	public String getShop_area_id() {
		return shop_area_id;
	}
	public String getShop_area_name() {
		return shop_area_name;
	}
	public String getProvince() {
		return province;
	}
	public String getProvince_code() {
		return province_code;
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
	public String getScreen_count() {
		return screen_count;
	}
	public String getScreen_effect() {
		return screen_effect;
	}
	public String getScreen_effect_note() {
		return screen_effect_note;
	}
	public String getLowest_price() {
		return lowest_price;
	}
	public String getHave_activity() {
		return have_activity;
	}
	public String getDistance() {
		return distance;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setMap_lon(String map_lon) {
		this.map_lon = map_lon;
	}
	public void setMap_lat(String map_lat) {
		this.map_lat = map_lat;
	}
	public void setTrains(String trains) {
		this.trains = trains;
	}
	public void setTrain_sites(String train_sites) {
		this.train_sites = train_sites;
	}
	public void setTrain_lines(String train_lines) {
		this.train_lines = train_lines;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setIs_refund(String is_refund) {
		this.is_refund = is_refund;
	}
	public void setScreen_total(String screen_total) {
		this.screen_total = screen_total;
	}
	public void setScreen_left(String screen_left) {
		this.screen_left = screen_left;
	}
	public void setScreen_over(String screen_over) {
		this.screen_over = screen_over;
	}
	public void setHeat(String heat) {
		this.heat = heat;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setTrain(String train) {
		this.train = train;
	}
	public void setTrain_site_ids(String train_site_ids) {
		this.train_site_ids = train_site_ids;
	}
	public void setTrain_note(String train_note) {
		this.train_note = train_note;
	}
	public void setBus(String bus) {
		this.bus = bus;
	}
	public void setTraffic(String traffic) {
		this.traffic = traffic;
	}
	public void setParking(String parking) {
		this.parking = parking;
	}
	public void setTicket_system(String ticket_system) {
		this.ticket_system = ticket_system;
	}
	public void setShop_area_id(String shop_area_id) {
		this.shop_area_id = shop_area_id;
	}
	public void setShop_area_name(String shop_area_name) {
		this.shop_area_name = shop_area_name;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setProvince_code(String province_code) {
		this.province_code = province_code;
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
	public void setScreen_count(String screen_count) {
		this.screen_count = screen_count;
	}
	public void setScreen_effect(String screen_effect) {
		this.screen_effect = screen_effect;
	}
	public void setScreen_effect_note(String screen_effect_note) {
		this.screen_effect_note = screen_effect_note;
	}
	public void setLowest_price(String lowest_price) {
		this.lowest_price = lowest_price;
	}
	public void setHave_activity(String have_activity) {
		this.have_activity = have_activity;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	 
}
