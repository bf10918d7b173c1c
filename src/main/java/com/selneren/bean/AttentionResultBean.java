package com.selneren.bean;

/**
 * Result of a call in the legacy reply format: code is "success" when the call went through.
 */
public class AttentionResultBean {

	public String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
