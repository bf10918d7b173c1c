/*
 * Holds four Strings, captcha, check, checkCaptcha and operateId, each with a plain getter and
 * setter.
 */
package com.selneren.jsonbean.apis;

public class CheckCaptcha {
	private String captcha;
	private String check;
	/**
	 * Separate from captcha and check; setting any one leaves the others unchanged.
	 */
	private String checkCaptcha;
	private String operateId;

	public String getCaptcha() {
		return captcha;
	}

	public String getCheck() {
		return check;
	}

	public String getCheckCaptcha() {
		return checkCaptcha;
	}

	public String getOperateId() {
		return operateId;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public void setCheck(String check) {
		this.check = check;
	}

	public void setCheckCaptcha(String checkCaptcha) {
		this.checkCaptcha = checkCaptcha;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

}
