/*
 * Carries the payment parameters of an order as plain strings. The fields from prepayid to
 * order_code form one group and those from appid onward form a second, each with a bare getter and
 * setter that store and return the value unchanged. Nothing is validated or converted, and no
 * field is required. Since the class declares no constructor, an instance built with new starts
 * with every field null. Unlike the other beans beside it, it does not implement Serializable.
 */
package com.selneren.bean;

/**
 * 支付宝 服务端返回的支付相关bean
 *
 */
public class UnifyOrderPayBean {

    /**
     * Each value is read back exactly as it was set. No accessor derives one field from another,
     * so the two groups stay independent and either may be left null.
     */
    private String prepayid;

    private String partner;

    private String seller_id;

    private String private_key;

    private String notify_url;

    private String info;

    private String name;

    /**
     * The price is kept as text, so any sum or comparison must parse it first; a value such as
     * "0.01" stays a string until then.
     */
    private String price;

    private String finish;

    private String order_code;


    //以下是微信返回字段 及支付相关
    private String appid;

    private String timestamp;

    private String noncestr;

    private String partnerid;

    private String nextSign;

    /**
     * The underscore names carry through to accessors such as getPackage_name, so a mapper that
     * works from getter names sees the property as package_name.
     */
    private String package_name;


    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getPrivate_key() {
        return private_key;
    }

    public void setPrivate_key(String private_key) {
        this.private_key = private_key;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }


    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }


    public String getNextSign() {
        return nextSign;
    }

    public void setNextSign(String nextSign) {
        this.nextSign = nextSign;
    }


    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }


}
