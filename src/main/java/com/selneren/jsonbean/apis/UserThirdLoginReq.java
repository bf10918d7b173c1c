/*
 * Groups five String request properties, openid and type among them, each reached through a
 * get/set pair. No field has a default or a check, so an unset openid reads back as null and the
 * caller must fill every value before use.
 */
package com.selneren.jsonbean.apis;

public class UserThirdLoginReq {

	
	private String gender;
	private String nickname;
	private String openid;
	private String profileimage;
	private String type;
	public String getGender() {
		return gender;
	}
	public String getNickname() {
		return nickname;
	}
	public String getOpenid() {
		return openid;
	}
	public String getProfileimage() {
		return profileimage;
	}
	public String getType() {
		return type;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setOpenid(String openid) {
		this.openid = openid;
	}
	public void setProfileimage(String profileimage) {
		this.profileimage = profileimage;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}
