/*
 * Holds one user record as plain mutable properties, each private field reached only through its
 * matching get/set pair. Every value, including times, flags and codes, is a String, so
 * JavaBeans-style mappers see property names spelled exactly as here, underscores included. No
 * method validates or converts anything, and a setter stores its argument as given, null too. The
 * one nested reference, user, lets a record carry another User, and toString walks that chain.
 */
package com.selneren.jsonbean.apis;

public class User {

	private String account;
	private String birthday;
	/**
	 * Kept apart from birthday; no code derives one from the other, so setting birthday leaves
	 * birthday_format as it was.
	 */
	private String birthday_format;
	private String captcha;
	private String city;
	private String city_code;
	/**
	 * ctime and utime are raw text; nothing parses them, so their format is whatever the setter
	 * received.
	 */
	private String ctime;
	private String email;
	/**
	 * This flag, phone_verified and pay_password_set are Strings, so any value, null included, is
	 * accepted, and callers decide what counts as set.
	 */
	private String email_verified;
	private String headimg;
	private String headimg_uri;
	private String id;
	private String nickname;
	private String operateId;
	private String password;
	private String pay_password;
	private String pay_password_set;
	private String pay_salt;
	private String phone;
	private String phone_verified;
	private String qq;
	private String salt;
	private String sex;
	private String status;
	private String uid;
	/**
	 * Holds another User, so records can nest to any depth; the getter hands back this same
	 * reference.
	 */
	private User user;
	private String username;
	private String utime;

	
	public String getAccount() {
		return account;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getBirthday_format() {
		return birthday_format;
	}

	public String getCaptcha() {
		return captcha;
	}

	public String getCity() {
		return city;
	}

	public String getCity_code() {
		return city_code;
	}

	public String getCtime() {
		return ctime;
	}

	public String getEmail() {
		return email;
	}

	public String getEmail_verified() {
		return email_verified;
	}

	public String getHeadimg() {
		return headimg;
	}

	public String getHeadimg_uri() {
		return headimg_uri;
	}

	public String getId() {
		return id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOperateId() {
		return operateId;
	}

	public String getPassword() {
		return password;
	}

	public String getPay_password() {
		return pay_password;
	}

	public String getPay_password_set() {
		return pay_password_set;
	}

	public String getPay_salt() {
		return pay_salt;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhone_verified() {
		return phone_verified;
	}

	public String getQq() {
		return qq;
	}

	public String getSalt() {
		return salt;
	}

	public String getSex() {
		return sex;
	}

	public String getStatus() {
		return status;
	}

	public String getUid() {
		return uid;
	}

	public User getUser() {
		return user;
	}

	public String getUsername() {
		return username;
	}

	public String getUtime() {
		return utime;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setBirthday_format(String birthday_format) {
		this.birthday_format = birthday_format;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmail_verified(String email_verified) {
		this.email_verified = email_verified;
	}

	public void setHeadimg(String headimg) {
		this.headimg = headimg;
	}

	public void setHeadimg_uri(String headimg_uri) {
		this.headimg_uri = headimg_uri;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPay_password(String pay_password) {
		this.pay_password = pay_password;
	}

	public void setPay_password_set(String pay_password_set) {
		this.pay_password_set = pay_password_set;
	}

	public void setPay_salt(String pay_salt) {
		this.pay_salt = pay_salt;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhone_verified(String phone_verified) {
		this.phone_verified = phone_verified;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * Stores the reference itself, so later changes to the passed User show through getUser and in
	 * toString.
	 */
	public void setUser(User user) {
		this.user = user;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUtime(String utime) {
		this.utime = utime;
	}

	/**
	 * Builds the text by concatenation, so a null field prints as the word null; with only uid set
	 * to 7 the result starts "User [uid=7, qq=null, nickname=null". The nested user prints through
	 * its own toString, adding one bracketed User per level, so the chain must end in a null user
	 * for the call to return. headimg_uri and pay_password_set are not printed.
	 */
	@Override
	public String toString() {
		return "User [uid=" + uid + ", qq=" + qq + ", nickname=" + nickname
				+ ", birthday=" + birthday + ", sex=" + sex + ", phone="
				+ phone + ", status=" + status + ", headimg=" + headimg
				+ ", email_verified=" + email_verified + ", pay_salt="
				+ pay_salt + ", ctime=" + ctime + ", utime=" + utime
				+ ", password=" + password + ", city=" + city + ", id=" + id
				+ ", phone_verified=" + phone_verified + ", username="
				+ username + ", email=" + email + ", pay_password="
				+ pay_password + ", city_code=" + city_code + ", salt=" + salt
				+ ", captcha=" + captcha + ", operateId=" + operateId
				+ ", user=" + user + ", birthday_format=" + birthday_format
				+ ",account=" + account + "]";
	}

}
