/*
 * Groups captcha, operateId and phone as three independent Strings; the class does no format
 * checks, so a malformed phone number is stored exactly as given.
 */
package com.selneren.jsonbean.apis;

public class ResetPhoneReq {
	private String captcha;
	private String operateId;
	private String phone;

	public String getCaptcha() {
		return captcha;
	}

	public String getOperateId() {
		return operateId;
	}

	public String getPhone() {
		return phone;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
