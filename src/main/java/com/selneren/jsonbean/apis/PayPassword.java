/*
 * Carries a phone, captcha, flag, password and operateId as strings, using the implicit
 * no-argument constructor and setters that store values unchanged.
 */
package com.selneren.jsonbean.apis;

public class PayPassword {

	
	private String phone;
	private String captcha;
	/**
	 * A free string; no allowed values are defined or checked here.
	 */
	private String flag;
	private String password;
	private String operateId;
	
	public String getCaptcha() {
		return captcha;
	}
	public String getFlag() {
		return flag;
	}
	public String getOperateId() {
		return operateId;
	}
	public String getPassword() {
		return password;
	}
	public String getPhone() {
		return phone;
	}
	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	
	
}
