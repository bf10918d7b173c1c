/*
 * Plain serializable holder for the text fields of one Alipay order. PayUtil reads each field
 * through its getter and writes it, quoted, into the signed order string, so the setters must run
 * before doPay.
 */
package com.selneren.framework.pay;

import java.io.Serializable;

/**
 * All fields start as null. An unset field becomes the literal text null in the order string,
 * because the values are joined by string concatenation.
 */
public class AliPayOrder implements Serializable {
	private static final long serialVersionUID = 1L;
	private String partner;// 合作伙伴ID
	private String sellerId;// 商家账户
	private String orderId;// 商户网站唯一订单号
	private String name;// 商品名称
	private String info;// 商品详情
	/**
	 * Kept as text and copied unchanged into total_fee, so the number format is the caller's
	 * choice.
	 */
	private String price;// 商品金额
	private String itBPay;// 该笔订单允许的最晚付款时间
	private String notifyUrl;// 服务器异步通知页面路径
	public String getInfo() {
		return info;
	}

	public String getItBPay() {
		return itBPay;
	}

	public String getName() {
		return name;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPartner() {
		return partner;
	}

	public String getPrice() {
		return price;
	}

	public String getSellerId() {
		return sellerId;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setItBPay(String itBPay) {
		this.itBPay = itBPay;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

}
