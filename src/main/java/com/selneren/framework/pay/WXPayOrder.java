package com.selneren.framework.pay;

import java.io.Serializable;

/**
 * A WeChat pay order as PayUtil hands it to WeChat: the app, the merchant, the prepay id and the
 * signed nonce and time.
 */
public class WXPayOrder implements Serializable {
	private static final long serialVersionUID = 1L;
	private String appId;
	private String partnerId;
	private String prepayId;
	private String nonceStr;
	private String timeStamp;
	private String sign;

	public String getAppId() {
		return appId;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public String getSign() {
		return sign;
	}
}
