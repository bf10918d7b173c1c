/*
 * Unified cinema record used across the bean package: it is the element type produced by
 * CinemaBuyTickitInfo.getcinemaEntity and by the two converters here, and it implements
 * Serializable with only String fields. getcinemaToChange copies fields from a Cinema and
 * getCinemaTickitBeanToChange from a CinemaTickitBean, while changeTickitToChange applies the
 * latter to a whole list. Each converter builds a fresh object and does not touch the instance it
 * is called on, so any CinemaSearch, even an empty one, can serve as the converter.
 */
package com.selneren.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No explicit constructor, so every field is null until a setter, parser or converter fills it;
 * which fields are filled depends on which of the three builders produced the object.
 */
public class  CinemaSearch  implements Serializable{
	private  String  address;
private  String bus;
private  String city;
private  String city_code;
private  String content;
private  String county;
private  String county_code;
private  String ctime;
private  String distance;
private  String id;
private  String image;
/**
 * left and over are filled only by getcinemaToChange, from the Cinema fields of the same names.
 */
private  String left;
private  String lowest;
private  String map_lat;
private  String map_lon;
private  String name;
private  String over;
private  String province;
private  String province_code;
private  String screen_count;
private  String screen_effect;
private  String screen_effect_note;
private  String shop_area_id;
private  String shop_area_name;
private  String telephone;
private  String traffic;
private  String train;
private  String train_note;
private  String train_site_ids;
private  String is_favorite;
/**
 * line_str holds comma-joined names when built by getcinemaEntity from train_lines, but
 * getCinemaTickitBeanToChange fills it from the ticket bean's train note instead.
 */
private  String line_str;
private  String is_refund;
/**
 * schedule_total and schedule_left receive the source's screen_over and screen_left values in
 * getcinemaEntity and getCinemaTickitBeanToChange, while the screen_over and screen_left fields
 * below are filled only through their own setters.
 */
private  String schedule_total;
private  String schedule_left;
/**
 * have_activity, platform, parking, is_refund, screen_total, screen_over, screen_left and
 * ticket_system are set only through their own setters; none of the three builders in this package
 * assigns them.
 */
private  String have_activity;
private  String platform;
private  String site_str;
private  String parking; 
private  String score;
/**
 * lowest and lowest_price are separate fields: getcinemaToChange fills lowest,
 * getCinemaTickitBeanToChange fills lowest_price, and getcinemaEntity fills both with the same
 * JSON value, so a reader should use whichever its source sets.
 */
private  String lowest_price;
private  String status;
private  String screen_total;
private  String screen_over;
private  String screen_left;
private  String ticket_system;



/**
 * Converts each CinemaTickitBean in order into a new CinemaSearch, so a list of 3 gives a list of
 * 3. A null list returns null rather than an empty list, an empty list returns an empty list, and
 * a null element throws NullPointerException inside getCinemaTickitBeanToChange.
 */
public List<CinemaSearch> changeTickitToChange(List<CinemaTickitBean> list){
	List<CinemaSearch> listInfo=new ArrayList<CinemaSearch>();
	if(list!=null){
		for(int i=0;i<list.size();i++){
			listInfo.add(getCinemaTickitBeanToChange(list.get(i)));
		}
		return listInfo;
	}
	return null;
}
/**
 * Getters return stored values as is; any field not filled by the builder that produced the object
 * returns null.
 */
public String getAddress() {
	return address;
}
public String getBus() {
	return bus;
}


/**
 * Copies fields from a ticket bean one getter at a time; bus, city, city_code, content, left,
 * lowest and over are not assigned and stay null, and a null info throws NullPointerException on
 * the first call.
 */
public CinemaSearch getCinemaTickitBeanToChange(CinemaTickitBean info){
	CinemaSearch  cinemainfo =new CinemaSearch();
	 cinemainfo.setAddress(info.getAddress());
	 cinemainfo.setCounty(info.getCounty());
	 cinemainfo.setCounty_code(info.getCounty_code());
	 cinemainfo.setCtime(info.getCtime());
	 cinemainfo.setDistance(info.getDistance());
	 cinemainfo.setId(info.getId());
	 cinemainfo.setImage(info.getImage());
	 cinemainfo.setStatus(info.getStatus());
	 cinemainfo.setLowest_price(info.getLowest_price());
	 cinemainfo.setMap_lat(info.getMap_lat());
	 cinemainfo.setMap_lon(info.getMap_lon());
	 cinemainfo.setName(info.getName());	
	 cinemainfo.setProvince(info.getProvince());
	 cinemainfo.setProvince_code(info.getProvince_code());
	 cinemainfo.setScreen_count(info.getScreen_count());
	 cinemainfo.setScreen_effect_note(info.getScreen_effect_note());
	 cinemainfo.setShop_area_id(info.getShop_area_id());
	 cinemainfo.setShop_area_name(info.getShop_area_name());
	 cinemainfo.setTelephone(info.getTelephone());
	 cinemainfo.setTraffic(info.getTraffic());
	 cinemainfo.setTrain(info.getTrain());
	 cinemainfo.setTrain_note(info.getTrain_note());
	 cinemainfo.setTrain_site_ids(info.getTrain_site_ids());
	 cinemainfo.setSchedule_left(info.getScreen_left());
	 cinemainfo.setSchedule_total(info.getScreen_over());
	 // Train sites go to site_str and the train note goes to line_str, so the same note text ends
	 // up in both train_note and line_str.
	 cinemainfo.setSite_str(info.getTrain_sites());
	 cinemainfo.setLine_str(info.getTrain_note());
	 cinemainfo.setScore(info.getScore());
	// schedule_left was already set from getScreen_left above; this later call replaces it, so the
	// ticket bean's schedule_left value is the one kept.
	cinemainfo.setSchedule_left(info.getSchedule_left());
	cinemainfo.setScreen_effect(info.getScreen_effect());
	return 	 cinemainfo;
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

public String getId() {
	return id;
}

public String getImage() {
	return image;
}

public String getIs_favorite() {
	return is_favorite;
}

public String getIs_refund() {
	return is_refund;
}

public String getLeft() {
	return left;
}

public String getLine_str() {
	return line_str;
}

public String getLowest() {
	return lowest;
}


public String getLowest_price() {
	return lowest_price;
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
public String getParking() {
	return parking;
}

public String getPlatform() {
	return platform;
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

public String getSchedule_total() {
	return schedule_total;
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

public String getSite_str() {
	return site_str;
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

public String getTrain_note() {
	return train_note;
}

public String getTrain_site_ids() {
	return train_site_ids;
}
/**
 * Copies the fields shared with Cinema one to one; fields existing only here, such as is_favorite,
 * line_str, site_str, score, lowest_price and the schedule counts, stay null, as do content and
 * screen_effect, and a null info throws NullPointerException on the first getter.
 */
public  CinemaSearch getcinemaToChange(Cinema info){
	CinemaSearch  cinemainfo =new CinemaSearch();
	cinemainfo.setAddress(info.getAddress());
	cinemainfo.setBus(info.getBus());
	cinemainfo.setCity(info.getCity());
	cinemainfo.setCity_code(info.getCity_code());
	cinemainfo.setCounty(info.getCounty());
	cinemainfo.setCounty_code(info.getCounty_code());
	cinemainfo.setCtime(info.getCtime());
	cinemainfo.setDistance(info.getDistance());
	cinemainfo.setId(info.getId());
	cinemainfo.setImage(info.getImage());
	cinemainfo.setLeft(info.getLeft());
	cinemainfo.setLowest(info.getLowest());
	cinemainfo.setMap_lat(info.getMap_lat());
	cinemainfo.setMap_lon(info.getMap_lon());
	cinemainfo.setName(info.getName());
	cinemainfo.setOver(info.getOver());
	cinemainfo.setProvince(info.getProvince());
	cinemainfo.setProvince_code(info.getProvince_code());
	cinemainfo.setScreen_count(info.getScreen_count());
	cinemainfo.setScreen_effect_note(info.getScreen_effect_note());
	cinemainfo.setShop_area_id(info.getShop_area_id());
	cinemainfo.setShop_area_name(info.getShop_area_name());
	cinemainfo.setTelephone(info.getTelephone());
	cinemainfo.setTraffic(info.getTraffic());
	cinemainfo.setTrain(info.getTrain());
	cinemainfo.setTrain_note(info.getTrain_note());
	cinemainfo.setTrain_site_ids(info.getTrain_site_ids());
	return 	 cinemainfo;
}
/**
 * Setters store the argument without checks; null or empty text is accepted and replaces any
 * earlier value, including one written by a converter.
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
public void setId(String id) {
	this.id = id;
}

public void setImage(String image) {
	this.image = image;
}
public void setIs_favorite(String is_favorite) {
	this.is_favorite = is_favorite;
}
public void setIs_refund(String is_refund) {
	this.is_refund = is_refund;
}
public void setLeft(String left) {
	this.left = left;
}
public void setLine_str(String line_str) {
	this.line_str = line_str;
}
public void setLowest(String lowest) {
	this.lowest = lowest;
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
public void setOver(String over) {
	this.over = over;
}

public void setParking(String parking) {
	this.parking = parking;
}
public void setPlatform(String platform) {
	this.platform = platform;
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
public void setSchedule_total(String schedule_total) {
	this.schedule_total = schedule_total;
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
public void setSite_str(String site_str) {
	this.site_str = site_str;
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
public void setTrain_note(String train_note) {
	this.train_note = train_note;
}
public void setTrain_site_ids(String train_site_ids) {
	this.train_site_ids = train_site_ids;
}


}
