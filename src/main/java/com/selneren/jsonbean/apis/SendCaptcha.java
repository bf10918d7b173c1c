/*
 * Carries six String properties, captcha, code, isReg, msg, operateId and phone, each with a plain
 * getter and setter. isReg is text rather than a boolean, and no field is validated, so an unset
 * one reads back as null.
 */
package com.selneren.jsonbean.apis;

public class SendCaptcha {
	private String captcha;
	private String code;
	private String isReg;
	private String msg;
	private String operateId;
	private String phone;

	public String getCaptcha() {
		return captcha;
	}

	public String getCode() {
		return code;
	}

	public String getIsReg() {
		return isReg;
	}

	public String getMsg() {
		return msg;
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

	public void setCode(String code) {
		this.code = code;
	}

	public void setIsReg(String isReg) {
		this.isReg = isReg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
