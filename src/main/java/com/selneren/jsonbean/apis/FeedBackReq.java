/*
 * Holds feedback content and a phone string; neither is validated, and unset fields stay null.
 */
package com.selneren.jsonbean.apis;

public class FeedBackReq {

	private String content;
	private String phone;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
