/*
 * Holds fifteen String properties returned for an order, each with a plain get/set pair and no
 * checks or conversion, so timestamp and price stay text and any of them may be null.
 */
package com.selneren.jsonbean.apis;

/**
 * 微信返回结算实体类
 *
 */
public class WXOrderResult {
	private String appid;
	private String info;
	private String name;
	private String nextSign;
	private String noncestr;
	private String notify_url;
	private String order_code;
	/**
	 * Under JavaBeans naming the getter and setter expose this as property package_name, so a
	 * mapper binding by property name reads and writes a key of that spelling, not package, unless
	 * configured otherwise.
	 */
	private String package_name; //package 会和java关键字冲突...
	/**
	 * partner and partnerid are two separate fields; neither setter touches the other, so they can
	 * hold different values.
	 */
	private String partner;
	private String partnerid;
	private String prepayid;
	private String price;
	private String private_key;
	private String seller_id;
	private String timestamp;
	public String getAppid() {
		return appid;
	}
	public String getInfo() {
		return info;
	}
	public String getName() {
		return name;
	}
	/**
	 * Spelled in camel case unlike its neighbours, so its property name is nextSign, not
	 * next_sign.
	 */
	public String getNextSign() {
		return nextSign;
	}
	public String getNoncestr() {
		return noncestr;
	}
	public String getNotify_url() {
		return notify_url;
	}
	public String getOrder_code() {
		return order_code;
	}
	public String getPackage_name() {
		return package_name;
	}
	public String getPartner() {
		return partner;
	}
	public String getPartnerid() {
		return partnerid;
	}
	public String getPrepayid() {
		return prepayid;
	}
	public String getPrice() {
		return price;
	}
	public String getPrivate_key() {
		return private_key;
	}
	public String getSeller_id() {
		return seller_id;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNextSign(String nextSign) {
		this.nextSign = nextSign;
	}
	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}
	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}
	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}
	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}
	public void setPartner(String partner) {
		this.partner = partner;
	}
	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}
	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setPrivate_key(String private_key) {
		this.private_key = private_key;
	}
	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	
	
}
